/*
 * Drives the signed-up app from end to end through the AppHost harness. It covers the workbench
 * services, the cloud drive's folders, uploads, rename, move and delete, file previews, the web
 * page's bridge handlers, the return from a WeChat share and version updates. Each test signs up
 * with its own mobile number and then chains taps, typing and queued answers on the host, checking
 * toasts and screen text. Upload files are made in a per-test temporary folder. Tests that publish
 * a newer version on the shared backend put the 1.6.1 release back in finally, so later tests see
 * no update.
 */
package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selvedor.jsbridge.view.WebViewActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.cloud.CloudFileActivity;
import com.selvedor.phone.view.activity.cloud.CloudFileMoveActivity;
import com.selvedor.phone.view.activity.contacts.ContactsInvitationActivity;
import com.selvedor.phone.view.fragment.ContactsFragment;
import com.selvedor.phone.view.preview.PreviewActivity;
import com.selvedor.phone.view.widget.ZoomImageView;
import com.selvedor.phone.wxapi.WXEntryActivity;
import com.selvedor.tool.manager.RecordingManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards; newFile throws if the
     * name is already taken, so a test may use each file name only once.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Reads the whole body at a URL as UTF-8; the tests use it on page and file URLs that the app
     * hands out, and try-with-resources closes the stream even when the read fails.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private File picture(String name) throws Exception {
        File file = dir.newFile(name);
        // The 40 by 30 pixel size is what the getImage assertions check later: width 40 and height
        // 30.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private File file(String name, String text) throws Exception {
        File file = dir.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static AppHost drive(String mobile) {
        // Signs up and opens the empty drive; the calls pass labels in quotes and view id names
        // bare.
        return AppHost.signUp(mobile, "Dana", "Drive Co").tap("\"Workbench\"").tap("\"Cloud drive\"");
    }

    /** Taps the view with the id inside the drive row that shows NAME (its swipe menu or tick). */
    private static void tapInRow(AppHost app, String name, int id) {
        // Only rows the RecyclerView has currently laid out are searched, so a row scrolled off
        // screen ends in the AssertionError below, which also dumps the screen.
        ViewGroup list = app.current().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Depends on the item layout: the title is the first child of the third child of
            // ll_item, and moving it breaks the casts or makes the lookup read the wrong text.
            TextView title = (TextView) ((ViewGroup) ((ViewGroup) row.findViewById(R.id.ll_item)).getChildAt(2)).getChildAt(0);
            // contentEquals compares against the CharSequence the view holds, which may be styled,
            // without turning it into a String first.
            if (name.contentEquals(title.getText())) {
                row.findViewById(id).performClick();
                // Lets the click's work finish before the caller asserts on the result.
                app.settle();
                return;
            }
        }
        throw new AssertionError("no row " + name + ": " + app.screen());
    }

    @Test
    public void workbenchOpensAServiceWithAOneTimeCodeAndTheDrive() throws Exception {
        AppHost app = AppHost.signUp("13800160101", "Wendy", "Bench Co").tap("\"Workbench\"");
        assertTrue(app.screen(), app.shows("Office") && app.shows("Web services") && app.shows("Knowledge base"));

        app.tap("\"Work orders\"");
        // The one-time code is added to the page URL as the query "code".
        WebView web = app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches(".*/web/orders\\?code=\\w+"));
        // The same URL is fetched twice: the first fetch names the user and the second is not
        // signed in, so the code works only once.
        assertTrue(fetch(url).contains("Wendy (Bench Co)"));
        assertTrue(fetch(url).contains("not signed in"));

        // The banner opens remote assistance with no code appended, which the endsWith check below
        // confirms.
        app.back().tap("x_banner");
        assertTrue(app.screen(), app.shows("Remote assistance"));
        web = app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/assistance"));

        app.back().tap("\"Cloud drive\"").current(CloudFileActivity.class);
        assertTrue(app.screen(), app.shows("Cloud drive") && app.shows("No files yet"));
    }

    @Test
    public void driveFoldersUploadRenameMoveDelete() throws Exception {
        AppHost app = drive("13800160102");
        // An empty folder name is refused with a toast, and nothing is created.
        app.tap("iv_new_folder").tap("\"OK\"");
        assertEquals("Please enter a name", app.toast());
        app.tap("iv_new_folder").type("et_content", "Photos").tap("\"OK\"").tap("iv_new_folder").type("et_content", "Docs").tap("\"OK\"");
        assertTrue(app.screen(), app.shows("Photos") && app.shows("Docs"));

        app.tap("\"Photos\"");
        assertTrue(app.screen(), app.shows("No files yet"));
        // answerPick queues the file that the next picker returns, so it must come before the taps
        // that open the picker.
        app.answerPick(picture("beach.png")).tap("iv_upload_file").tap("\"Choose from album\"");
        app.answerPick(file("clip.mp4", "video")).tap("iv_upload_file").tap("\"Local file\"");
        app.answerPick(file("notes.txt", "text")).tap("iv_upload_file").tap("\"Local file\"");
        // A text file is refused by type, while the picture and the video both appear in the list.
        assertEquals("Only pictures, videos and PDF files can be uploaded", app.toast());
        assertTrue(app.screen(), app.shows("beach.png") && app.shows("clip.mp4"));

        tapInRow(app, "clip.mp4", R.id.ll_rename);
        app.type("et_content", "holiday.mp4").tap("\"OK\"");
        assertTrue(app.screen(), app.shows("holiday.mp4") && !app.shows("clip.mp4"));
        tapInRow(app, "holiday.mp4", R.id.ll_delete);
        app.tap("\"OK\"");
        assertFalse(app.screen(), app.shows("holiday.mp4"));

        // tv_back_last goes up from Photos to the drive's top level.
        app.tap("tv_back_last");
        assertTrue(app.screen(), app.shows("Cloud drive") && app.shows("Docs"));
        // iv_exit comes before the rows' iv_edit ticks, as in the refusal test, where it also
        // comes before iv_delete; ticking Photos selects it for iv_move.
        app.tap("iv_exit");
        tapInRow(app, "Photos", R.id.iv_edit);
        app.tap("iv_move").current(CloudFileMoveActivity.class);
        // A folder cannot be moved into itself, so this is refused; moving it into Docs removes it
        // from the top level.
        app.tap("\"Photos\"");
        assertEquals("A folder cannot be moved into itself", app.toast());
        app.tap("\"Docs\"").tap("\"Move Here\"").current(CloudFileActivity.class);
        assertFalse(app.screen(), app.shows("Photos"));
        // The picture uploaded earlier is still inside Photos after the move, so a folder's
        // contents go with it.
        app.tap("\"Docs\"").tap("\"Photos\"");
        assertTrue(app.screen(), app.shows("beach.png"));
    }

    @Test
    public void previewsAPictureAVideoAndADocument() throws Exception {
        AppHost app = drive("13800160103");
        app.answerPick(picture("beach.png")).tap("iv_upload_file").tap("\"Choose from album\"");
        app.answerPick(file("clip.mp4", "moving pictures")).tap("iv_upload_file").tap("\"Local file\"");
        app.answerPick(file("manual.pdf", "%PDF-1.4 manual")).tap("iv_upload_file").tap("\"Local file\"");

        app.tap("\"beach.png\"").current(PreviewActivity.class);
        // The preview title drops the extension.
        assertTrue(app.screen(), app.shows("beach") && !app.shows("beach.png"));
        ImageView pic = app.current().findViewById(R.id.iv_pic);
        assertTrue(pic instanceof ZoomImageView && pic.getDrawable() != null);

        // Waits 300 ms so the video can download first; afterwards no percentage remains, the play
        // button is hidden and the file sits in the download folder.
        app.back().tap("\"clip.mp4\"").waitMs(300);
        assertTrue(app.screen(), app.shows("clip") && !app.shows("%"));
        assertEquals(View.GONE, app.current().findViewById(R.id.iv_play).getVisibility());
        assertTrue(new File(SaveFileUtils.getLocalDownloadPath(app.current()), "clip.mp4").exists());

        // For a document the screen shows both the bare name and the full file name.
        app.back().tap("\"manual.pdf\"").waitMs(300);
        assertTrue(app.screen(), app.shows("manual") && app.shows("manual.pdf"));

        app.back();
        // After a rename that drops the extension, the picture and the video must still open in
        // the preview under their new names.
        tapInRow(app, "beach.png", R.id.ll_rename);
        app.type("et_content", "Sunset").tap("\"OK\"").tap("\"Sunset\"").current(PreviewActivity.class);
        assertTrue(app.screen(), app.shows("Sunset"));
        app.back();
        tapInRow(app, "clip.mp4", R.id.ll_rename);
        app.type("et_content", "Holiday").tap("\"OK\"").tap("\"Holiday\"").current(PreviewActivity.class);
        assertTrue(app.screen(), app.shows("Holiday"));
    }

    /** Plays a message of the page to HANDLER and waits for the reply to its callback: {data, message}. */
    private static JSONObject send(AppHost app, String handler, String data) {
        BridgeWebView web = app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view);
        String id = "cb_" + handler + System.nanoTime();
        web.handleMessageFromPage(handler, data, id);
        for (int i = 0; i < 100; i++) {
            app.settle();
            for (String message : web.getMessagesToPage()) {
                JSONObject reply = JSON.parseObject(message);
                if (id.equals(reply.getString("responseId"))) {
                    return JSON.parseObject(reply.getString("responseData"));
                }
            }
        }
        // Reached only when 100 rounds pass without a matching reply.
        throw new AssertionError("no reply to " + handler);
    }

    @Test
    public void webPageUsesLocationScanPictureFileAndRecording() throws Exception {
        AppHost app = AppHost.signUp("13800160104", "Rita", "Bridge Co").tap("\"Workbench\"");
        app.tap("\"Work orders\"").back().tap("\"Knowledge base\"");
        // Grants every permission the handlers use; the last test calls the same handlers without
        // them.
        app.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager takes this fix as its latest one, and getLocation has to
        // return it to within 1e-6.
        shadowOf(app.current().getSystemService(LocationManager.class)).simulateLocation(here);

        JSONObject reply = send(app, "getLocation", "{}");
        JSONObject location = reply.getJSONObject("data");
        assertEquals(31.23, location.getDoubleValue("latitude"), 1e-6);
        assertEquals(121.47, location.getDoubleValue("longitude"), 1e-6);

        // answerScan queues the text that the next scan returns.
        app.answerScan("ORDER-7781");
        assertEquals("ORDER-7781", send(app, "getQRcode", "{}").getString("data"));

        app.answerPick(picture("site.png"));
        // With isCompress 0 and isTmp 0, the picture keeps its name under js_sdk/pic and its 40 by
        // 30 size.
        JSONObject image = send(app, "getImage", "{\"sourceType\":1,\"isCompress\":0,\"isTmp\":0}").getJSONObject("data");
        assertEquals(40, image.getIntValue("width"));
        assertTrue(image.getString("url"), image.getString("url").endsWith("/js_sdk/pic/site.png"));
        assertEquals(30, ImageIO.read(new URL(image.getString("url"))).getHeight());
        app.answerPick(picture("big.png"));
        // With isCompress 1 and isTmp 1, the URL lies under a tmp path with a numeric .jpg name,
        // and the width stays 40.
        JSONObject compressed = send(app, "getImage", "{\"sourceType\":1,\"isCompress\":1,\"isTmp\":1}").getJSONObject("data");
        assertTrue(compressed.getString("url"), compressed.getString("url").matches(".*/tmp/.*/js_sdk/pic/\\d+\\.jpg"));
        assertEquals(40, ImageIO.read(new URL(compressed.getString("url"))).getWidth());
        // After both calls the app's local picture folder holds no files.
        assertEquals(0, new File(SaveFileUtils.getLocalPicPath(app.current())).list().length);

        app.answerPick(file("report.pdf", "%PDF-1.4 report"));
        // With isTmp 1 the file keeps its name, and the served bytes match the picked file
        // exactly.
        JSONObject file = send(app, "getFile", "{\"isTmp\":1}").getJSONObject("data");
        assertEquals("report.pdf", file.getString("name"));
        assertEquals("%PDF-1.4 report", fetch(file.getString("url")));

        // An empty message means the recording started.
        assertEquals("", send(app, "startRecording", "{}").getString("message"));
        // the microphone's output, which Robolectric's recorder does not write
        MediaRecorder recorder = ReflectionHelpers.getField(RecordingManager.getInstance(), "mediaRecorder");
        File recording = new File(shadowOf(recorder).getOutputPath());
        Files.write(recording.toPath(), "voice".getBytes(StandardCharsets.UTF_8));
        // Waits just over a second so the recorded duration reaches the 1000 it is checked
        // against.
        app.waitMs(1100);
        JSONObject voice = send(app, "endRecording", "{\"isTmp\":0}").getJSONObject("data");
        assertTrue(voice.getString("url"), voice.getString("url").contains("/js_sdk/voice/") && voice.getLongValue("duration") >= 1000);
        assertEquals("voice", fetch(voice.getString("url")));
        // After endRecording nothing is left at the recorder's output path.
        assertFalse(recording.exists());

        // closePage ends the web screen and returns to MainActivity.
        assertEquals("", send(app, "closePage", "{}").getString("message"));
        app.current(MainActivity.class);
    }

    @Test
    public void comesBackFromWeChatAfterSharingAnInvitation() {
        AppHost app = AppHost.signUp("13800160105", "Sam", "Share Co").tap("\"Contacts\"");
        // Finds the Contacts tab among the main screen's fragments and clicks its right header
        // icon, which leads to the invitation screen.
        for (Fragment tab : app.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContactsFragment) {
                tab.requireView().findViewById(R.id.iv_right_icon).performClick();
            }
        }
        app.settle();
        app.tap("btn_share");
        // WeChat answers the share with its response to the app's entry activity
        Bundle bundle = new Bundle();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.current().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Delivers an ERR_OK share response to the app's own package in the same way the SDK
        // channel would.
        MMessageActV2.send(app.current(), args);
        // peekNextStartedActivity leaves the intent queued; after the settle the invitation screen
        // is current again.
        assertEquals(WXEntryActivity.class.getName(), shadowOf(app.current()).peekNextStartedActivity().getComponent().getClassName());
        app.settle();
        app.current(ContactsInvitationActivity.class);
    }

    @Test
    public void newerVersionOffersTheUpdateDownloadsAndInstalls() {
        AppHost app = AppHost.signUp("13800160106", "Uma", "Update Co").tap("\"Me\"").tap("tv_about");
        app.tap("tv_version_update");
        // Before any newer version is published, the check reports that the app is up to date.
        assertEquals("You already have the latest version", app.toast());

        // 600 KiB of bytes from a fixed seed; the saved file is later compared with them byte for
        // byte.
        byte[] apk = new byte[600 * 1024];
        new java.util.Random(16).nextBytes(apk);
        AppHost.backend().publishVersion(10700, "1.7.0", "Faster calls", false, apk);
        try {
            app.tap("tv_version_update");
            assertTrue(app.screen(), app.shows("New version 1.7.0") && app.shows("Faster calls") && app.shows("Later"));
            TextView button = app.dialog().findViewById(R.id.tv_sure);
            List<String> shown = new ArrayList<>();
            // Records every label the button shows, since the progress labels can change between
            // polls.
            button.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                public void afterTextChanged(Editable s) {
                    shown.add(s.toString());
                }
            });
            button.performClick();
            // Runs at most 200 rounds of 20 ms looper time plus 20 ms real sleep, so about 8
            // seconds, until the label reads Open.
            for (int i = 0; i < 200 && !"Open".contentEquals(button.getText()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // A progress label from 1 to 99 must appear at least once, and the last label must be
            // Open.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Downloading… [1-9][0-9]?")) && shown.get(shown.size() - 1).equals("Open"));
            Intent install = shadowOf(app.current()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File saved = new File(SaveFileUtils.getLocalDownloadPath(app.current()), "selvedor-1.7.0.apk");
            assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            // Puts the 1.6.1 release back even when an assertion fails.
            AppHost.backend().publishVersion(10601, "1.6.1", "", false, new byte[0]);
        }
    }

    @Test
    public void driveAndPreviewRefusals() throws Exception {
        AppHost app = drive("13800160107");
        app.tap("iv_new_folder").type("et_content", "Docs").tap("\"OK\"");
        // A second folder with the same name in the same folder is refused.
        app.tap("iv_new_folder").type("et_content", "Docs").tap("\"OK\"");
        assertEquals("An item with this name already exists in this folder", app.toast());
        app.answerPick(file("manual.pdf", "%PDF-1.4 manual")).tap("iv_upload_file").tap("\"Local file\"");
        tapInRow(app, "manual.pdf", R.id.ll_rename);
        // Renaming to an empty name is refused.
        app.type("et_content", "").tap("\"OK\"");
        assertEquals("Please enter a name", app.toast());
        // Deleting with nothing selected is refused; iv_exit_edit then leaves selection mode.
        app.tap("iv_exit").tap("iv_delete");
        assertEquals("Please select files first", app.toast());
        app.tap("iv_exit_edit");

        tapInRow(app, "manual.pdf", R.id.ll_rename);
        app.type("et_content", "Manual").tap("\"OK\"").tap("\"Manual\"").current(PreviewActivity.class);
        // A PDF renamed without its extension still opens the preview screen with its new name,
        // but shows that it cannot be previewed.
        assertEquals("This file cannot be previewed", app.toast());
        assertTrue(app.screen(), app.shows("Manual"));
    }

    @Test
    public void webPageRefusalsWithoutPermissionAndAForcedUpdate() {
        AppHost app = AppHost.signUp("13800160108", "Vic", "Refuse Co").tap("\"Workbench\"").tap("\"Work orders\"");
        // Without grants, each handler replies with a message and no data.
        assertEquals("Please allow location access", send(app, "getLocation", "{}").getString("message"));
        assertEquals("Please allow the camera and file access", send(app, "getImage", "{\"sourceType\":0}").getString("message"));
        assertEquals("Please allow the camera and file access", send(app, "getQRcode", "{}").getString("message"));

        // A forced update shows no Later button, and the back press does not dismiss the dialog.
        AppHost.backend().publishVersion(10800, "1.8.0", "Required fixes", true, new byte[1024]);
        try {
            app.back().tap("\"Me\"").tap("tv_about").tap("tv_version_update").back();
            assertTrue(app.screen(), app.shows("New version 1.8.0") && !app.shows("Later"));
        } finally {
            AppHost.backend().publishVersion(10601, "1.6.1", "", false, new byte[0]);
        }
    }
}
