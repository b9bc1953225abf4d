/*
 * Checks that IntentManager's builder carries every kind of extra, the data URI and the flags into
 * the intent it starts. It also checks that it passes the request code for results, and that
 * started from an Application it adds FLAG_ACTIVITY_NEW_TASK. Started intents are read from
 * Robolectric's shadows.
 */
package com.selvedor.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.selvedor.tool.manager.IntentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IntentManagerTest {

    /**
     * Public and static so Robolectric can create it from an intent.
     */
    public static class TargetActivity extends Activity {
    }

    @Test
    public void extrasReachTheStartedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> members = new ArrayList<>(Arrays.asList("u1", "u2"));
        IntentManager.build(TargetActivity.class)
                .putString("group_id", "g1")
                .putInt("type", 3)
                .putBoolean("is_xr_enable", true)
                .putSerializable("company_list", members)
                .putStrings("user_ids", new String[]{"a", "b"})
                .putStringArrayList("datum_ids", members)
                .putUri(Uri.parse("selvedor://open?id=7"))
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .startActivity(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Creates the target activity from the recorded intent, so the extras are read as the
        // target would see them.
        TargetActivity target = Robolectric.buildActivity(TargetActivity.class, started).create().get();
        Intent intent = target.getIntent();
        assertEquals(TargetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g1", intent.getStringExtra("group_id"));
        assertEquals(3, intent.getIntExtra("type", 0));
        assertTrue(intent.getBooleanExtra("is_xr_enable", false));
        // The same list is sent as a Serializable and as a string list, and each is compared by
        // contents.
        assertEquals(members, intent.getSerializableExtra("company_list"));
        assertArrayEquals(new String[]{"a", "b"}, intent.getStringArrayExtra("user_ids"));
        assertEquals(members, intent.getStringArrayListExtra("datum_ids"));
        assertEquals("7", intent.getData().getQueryParameter("id"));
        // From an Activity the flags are exactly CLEAR_TOP, so the builder adds nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void forResultAndFromApplication() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.build(TargetActivity.class).putString("mobile", "138").startActivityForResult(activity, 11);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, forResult.requestCode);
        assertEquals("138", forResult.intent.getStringExtra("mobile"));

        Application app = RuntimeEnvironment.getApplication();
        IntentManager.build(TargetActivity.class).startActivity(app);
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), fromApp.getComponent().getClassName());
        // An Application context has no task of its own, so the builder must add NEW_TASK there.
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
