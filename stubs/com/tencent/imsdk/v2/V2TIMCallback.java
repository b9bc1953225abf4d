// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, 5.x/6.x): in-memory replacement, see V2TIMServer.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
