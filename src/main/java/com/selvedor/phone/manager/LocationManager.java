/*
 * Gets a single high-accuracy position fix through the AMap location SDK and passes it to a
 * caller-supplied listener. startLocation stores the listener, reports privacy consent, builds a
 * new client set up for one uncached fix and starts it. The SDK then calls mapLocationListener,
 * which turns the result into a LocationBean or a failure callback and shuts the client down. The
 * shared instance holds only the latest listener and client, so a second call before the first
 * result arrives overwrites both fields.
 */
package com.selvedor.phone.manager;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.selvedor.tool.bean.LocationBean;
import com.selvedor.tool.interfaces.ILocationListener;

public class LocationManager {
    private final static LocationManager instance = new LocationManager();
    private AMapLocationClient locationClient;
    private ILocationListener locationListener;

    public static LocationManager getInstance() {
        return instance;
    }

    public void startLocation(Context context, ILocationListener locationListener) {
        // The listener is kept in a field because the result arrives later through
        // mapLocationListener, not as a return value.
        this.locationListener = locationListener;
        try {
            // Privacy show and agree are reported before the client is constructed, inside the
            // same try, because the constructor can throw.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationClientOption option = new AMapLocationClientOption();// 初始化定位参数
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为Hight_Accuracy高精度模式。
        option.setHttpTimeOut(10000);// 设置网络请求超时时间
        option.setOnceLocation(true);// 设置只定位一次
        option.setLocationCacheEnable(false); // 不使用缓存定位
        locationClient.setLocationOption(option);// 给定位客户端对象设置定位参数
        locationClient.setLocationListener(mapLocationListener);
        // With once-location set, one result reaches mapLocationListener, which stops and destroys
        // this client, so each new fix needs a new startLocation call.
        locationClient.startLocation();
    }

    /**
     * Error code 0 is mapped to a LocationBean with latitude, longitude, speed and accuracy. Any
     * other code is forwarded with its error info. A null result is reported through onFailure
     * with code 0 and an empty message.
     */
    private final AMapLocationListener mapLocationListener = data -> {
        if (data != null) {
            if (data.getErrorCode() == 0) {
                LocationBean bean = new LocationBean();
                bean.setLatitude(data.getLatitude());
                bean.setLongitude(data.getLongitude());
                bean.setSpeed(data.getSpeed());
                bean.setAccuracy(data.getAccuracy());
                locationListener.onSuccess(bean);
            } else {
                locationListener.onFailure(data.getErrorCode(), data.getErrorInfo());
            }
        } else {
            locationListener.onFailure(0, "");
        }
        // Runs after both success and failure so the one-shot client is released; the field still
        // references the destroyed client afterwards.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    };
}
