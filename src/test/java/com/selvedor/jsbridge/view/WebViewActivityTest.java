/*
 * Starts WebViewActivity from the intent that JSBridgeConfig.openWebViewActivity fires, then plays
 * the page's side of the bridge. send passes a handler name, JSON data and a callback id to the
 * BridgeWebView, then polls the messages queued for the page until one answers that id. A reply
 * with an empty message means success; refusals and a too-short recording return string resources.
 * Permissions are granted through the application's shadow, and a refused runtime request is
 * answered by calling onRequestPermissionsResult directly.
 */
package com.selvedor.jsbridge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selvedor.jsbridge.JSBridgeConfig;
import com.selvedor.jsbridge.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The web page's native abilities that need no host listener, each sent as a page message into the
 * BridgeWebView of a WebViewActivity started as JSBridgeConfig starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private Application app;
    private WebViewActivity activity;
    private BridgeWebView webView;
    /**
     * Grows by one per send, so each call has a distinct callback id.
     */
    private int callbackId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Local paths go under the cache directory and are set before the page opens.
        JSBridgeConfig.setLocalPath(app.getCacheDir() + "/pic/", app.getCacheDir() + "/");
        JSBridgeConfig.openWebViewActivity(app, "Service", "http://127.0.0.1:18181/web/service");
        // The activity is built from the intent that openWebViewActivity actually fired, so it
        // receives the same extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.web_view);
    }

    /**
     * Sends a message as the page would and returns the reply to its callback: {data, message}.
     */
    private JSONObject send(String handlerName, String data) throws InterruptedException {
        // Ids run "cb_1", "cb_2" and so on within one test.
        String id = "cb_" + (++callbackId);
        webView.handleMessageFromPage(handlerName, data, id);
        // A reply may arrive later. Each round idles the main looper, scans every queued message
        // and then sleeps 20 ms; 250 rounds allow about five seconds before failing.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            List<String> messages = webView.getMessagesToPage();
            for (String message : messages) {
                JSONObject reply = JSON.parseObject(message);
                // Matching on responseId skips replies to earlier calls that are still in the
                // queue.
                if (id.equals(reply.getString("responseId"))) {
                    // responseData is itself a JSON string, so it is parsed a second time.
                    return JSON.parseObject(reply.getString("responseData"));
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no reply to " + handlerName);
    }

    private void assertSuccess(JSONObject reply) {
        // Success is an empty message; a refusal carries text.
        assertEquals("", reply.getString("message"));
    }

    @Test
    public void closePageRepliesAndFinishes() throws Exception {
        assertSuccess(send("closePage", "{}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getPermissionGrantedOrRefused() throws Exception {
        // file_operation succeeds without any grant in this environment.
        assertSuccess(send("getPermission", "{\"permissionType\":\"file_operation\"}"));

        // location succeeds once both location permissions are granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertSuccess(send("getPermission", "{\"permissionType\":\"location\"}"));

        // RECORD_AUDIO is not granted, so the handler requests it. The request code is read from
        // the activity's shadow and a denial is fed back.
        String id = "cb_refused";
        webView.handleMessageFromPage("getPermission", "{\"permissionType\":\"recording\"}", id);
        ShadowLooper.idleMainLooper();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        List<String> messages = webView.getMessagesToPage();
        // The refusal is the newest queued message, so the last one is taken instead of matching
        // an id.
        JSONObject reply = JSON.parseObject(JSON.parseObject(messages.get(messages.size() - 1)).getString("responseData"));
        assertEquals(activity.getString(R.string.toast_js_permission_record_and_camera_and_file), reply.getString("message"));
    }

    @Test
    public void audioRepliesOnEachStateChange() throws Exception {
        // Each audio step, in order play, pause, continue and stop, must reply with success.
        assertSuccess(send("audio", "{\"type\":\"play\",\"url\":\"http://127.0.0.1:18181/cos/b/1/a.mp3\"}"));
        assertSuccess(send("audio", "{\"type\":\"pause\"}"));
        assertSuccess(send("audio", "{\"type\":\"continue\"}"));
        assertSuccess(send("audio", "{\"type\":\"stop\"}"));
    }

    @Test
    public void recordingNeedsPermissionAndOneSecond() throws Exception {
        // Without RECORD_AUDIO, startRecording is refused with the same string that getPermission
        // uses.
        JSONObject refused = send("startRecording", "{}");
        assertEquals(activity.getString(R.string.toast_js_permission_record_and_camera_and_file), refused.getString("message"));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertSuccess(send("startRecording", "{}"));
        // Ending right after the start gives the too-short message, with no wait in between.
        JSONObject tooShort = send("endRecording", "{\"isTmp\":0}");
        assertEquals(activity.getString(R.string.text_js_say_time_short), tooShort.getString("message"));
    }
}
