// Stand-in for AMap location (com.amap.api.location, 5.6+), not served from a registry here: the result receiver.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
