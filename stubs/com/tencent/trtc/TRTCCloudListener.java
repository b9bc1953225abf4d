// Stand-in for TRTC (com.tencent.trtc.TRTCCloudListener): only the snapshot listener.
package com.tencent.trtc;

import android.graphics.Bitmap;

public abstract class TRTCCloudListener {

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
