package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvedor.jsbridge.view.WebViewActivity;
import com.selvedor.phone.R;
import com.selvedor.phone.view.activity.cloud.CloudFileActivity;
import com.selvedor.phone.view.activity.cloud.CloudFileMoveActivity;
import com.selvedor.phone.utils.SaveFileUtils;
import com.selvedor.phone.view.preview.PreviewActivity;
import com.selvedor.phone.view.widget.ZoomImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private File picture(String name) throws Exception {
        File file = dir.newFile(name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private File file(String name, String text) throws Exception {
        File file = dir.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static AppHost drive(String mobile) {
        return AppHost.signUp(mobile, "Dana", "Drive Co").tap("\"Workbench\"").tap("\"Cloud drive\"");
    }

    /** Taps the view with the id inside the drive row that shows NAME (its swipe menu or tick). */
    private static void tapInRow(AppHost app, String name, int id) {
        ViewGroup list = app.current().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = (TextView) ((ViewGroup) ((ViewGroup) row.findViewById(R.id.ll_item)).getChildAt(2)).getChildAt(0);
            if (name.contentEquals(title.getText())) {
                row.findViewById(id).performClick();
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
        WebView web = app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches(".*/web/orders\\?code=\\w+"));
        assertTrue(fetch(url).contains("Wendy (Bench Co)"));
        assertTrue(fetch(url).contains("not signed in"));

        app.back();
        app.current().findViewById(R.id.x_banner).performClick();
        app.settle();
        assertTrue(app.screen(), app.shows("Remote assistance"));
        web = app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/web/assistance"));

        app.back().tap("\"Cloud drive\"").current(CloudFileActivity.class);
        assertTrue(app.screen(), app.shows("Cloud drive") && app.shows("No files yet"));
    }

    @Test
    public void driveFoldersUploadRenameMoveDelete() throws Exception {
        AppHost app = drive("13800160102");
        app.tap("iv_new_folder").tap("\"OK\"");
        assertEquals("Please enter a name", app.toast());
        app.tap("iv_new_folder").type("et_content", "Photos").tap("\"OK\"").tap("iv_new_folder").type("et_content", "Docs").tap("\"OK\"");
        assertTrue(app.screen(), app.shows("Photos") && app.shows("Docs"));

        app.tap("\"Photos\"");
        assertTrue(app.screen(), app.shows("No files yet"));
        app.answerPick(picture("beach.png")).tap("iv_upload_file").tap("\"Choose from album\"");
        app.answerPick(file("clip.mp4", "video")).tap("iv_upload_file").tap("\"Local file\"");
        app.answerPick(file("notes.txt", "text")).tap("iv_upload_file").tap("\"Local file\"");
        assertEquals("Only pictures, videos and PDF files can be uploaded", app.toast());
        assertTrue(app.screen(), app.shows("beach.png") && app.shows("clip.mp4"));

        tapInRow(app, "clip.mp4", R.id.ll_rename);
        app.type("et_content", "holiday.mp4").tap("\"OK\"");
        assertTrue(app.screen(), app.shows("holiday.mp4") && !app.shows("clip.mp4"));
        tapInRow(app, "holiday.mp4", R.id.ll_delete);
        app.tap("\"OK\"");
        assertFalse(app.screen(), app.shows("holiday.mp4"));

        app.tap("tv_back_last");
        assertTrue(app.screen(), app.shows("Cloud drive") && app.shows("Docs"));
        app.tap("iv_exit");
        tapInRow(app, "Photos", R.id.iv_edit);
        app.tap("iv_move").current(CloudFileMoveActivity.class);
        app.tap("\"Photos\"");
        assertEquals("A folder cannot be moved into itself", app.toast());
        app.tap("\"Docs\"").tap("\"Move Here\"").current(CloudFileActivity.class);
        assertFalse(app.screen(), app.shows("Photos"));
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
        assertTrue(app.screen(), app.shows("beach") && !app.shows("beach.png"));
        ImageView pic = app.current().findViewById(R.id.iv_pic);
        assertTrue(pic instanceof ZoomImageView && pic.getDrawable() != null);

        app.back().tap("\"clip.mp4\"").waitMs(300);
        assertTrue(app.screen(), app.shows("clip") && !app.shows("%"));
        assertEquals(View.GONE, app.current().findViewById(R.id.iv_play).getVisibility());
        assertTrue(new File(SaveFileUtils.getLocalDownloadPath(app.current()), "clip.mp4").exists());

        app.back().tap("\"manual.pdf\"").waitMs(300);
        assertTrue(app.screen(), app.shows("manual") && app.shows("manual.pdf"));

        app.back();
        tapInRow(app, "beach.png", R.id.ll_rename);
        app.type("et_content", "Sunset").tap("\"OK\"").tap("\"Sunset\"").current(PreviewActivity.class);
        assertTrue(app.screen(), app.shows("Sunset"));
        app.back();
        tapInRow(app, "clip.mp4", R.id.ll_rename);
        app.type("et_content", "Holiday").tap("\"OK\"").tap("\"Holiday\"").current(PreviewActivity.class);
        assertTrue(app.screen(), app.shows("Holiday"));
    }
}
