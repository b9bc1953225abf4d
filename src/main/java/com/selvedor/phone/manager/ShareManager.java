/*
 * Registers the app with the WeChat SDK once and then sends web-page messages through the IWXAPI
 * it keeps. Both fields are set only by init, so getApi returns null and shareWeb throws
 * NullPointerException if init was never called.
 */
package com.selvedor.phone.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.selvedor.phone.R;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sharing. init runs once from the application before getApi or shareWeb.
 */
public class ShareManager {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The thumb is forced to 150 by 150 pixels whatever its shape, so a 300 by 150 bitmap is
     * squeezed to half its width.
     */
    private static final int THUMB_SIZE = 150;
    private final static ShareManager instance = new ShareManager();
    private IWXAPI api;
    private Context context;

    public static ShareManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept, so the singleton never holds an Activity.
        this.context = context.getApplicationContext();
        // The final true asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * Shares a web page to a WeChat chat. The thumb is scaled down, as WeChat refuses thumbs over 32 KB.
     */
    public void shareWeb(String webpageUrl, String title, String description, Bitmap thumb) {
        // Returns after a toast, without sending, when WeChat is missing, so the caller gets no
        // result either way.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(context, R.string.toast_wechat_not_installed);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The bitmap passed in is left as it is; only the scaled copy is compressed, as JPEG
            // at quality 85.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond time makes the id differ per call; two shares in the same millisecond would
        // get the same id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
