/*
 * Checks under Robolectric how PermissionUtil answers its listener. A camera request with the
 * camera already granted agrees at once. A camera-and-video request with only the camera granted
 * gives no answer until the permission screen returns, and then it refuses. A permission granted
 * while the screen is open is agreed to on return.
 */
package com.selvedor.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.selvedor.tool.interfaces.IPermissionListener;
import com.selvedor.tool.utils.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Granted permissions answer at once. A missing one opens the system's permission screen; when it
 * returns, the answer follows what is granted then (granted on the host with grantPermissions).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    /**
     * Each listener call appends here, so the string form shows both the order of the answers and
     * that none came twice.
     */
    private final List<String> answers = new ArrayList<>();
    private final IPermissionListener listener = new IPermissionListener() {
        @Override
        public void onAgree() {
            answers.add("agree");
        }

        @Override
        public void onRefuse() {
            answers.add("refuse");
        }
    };

    /**
     * If nothing was started for a result, screen is null and this throws, so each call also
     * proves that the request opened the screen.
     */
    private static void returnFromPermissionScreen(AppCompatActivity activity) {
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void answersFromGrantState() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtil.requestCamera(activity, listener);
        assertEquals("[agree]", answers.toString());

        // Only CAMERA is granted at this point, so this request must stay unanswered until the
        // screen returns.
        PermissionUtil.requestCameraVideo(activity, listener);
        assertEquals("[agree]", answers.toString());
        returnFromPermissionScreen(activity);
        assertEquals("[agree, refuse]", answers.toString());

        PermissionUtil.requestRecordAudio(activity, listener);
        // The grant comes after the request but before the return, so the agree proves that the
        // state is read at return time and not at request time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        returnFromPermissionScreen(activity);
        assertEquals("[agree, refuse, agree]", answers.toString());
    }
}
