/*
 * Checks that RecordingManager's shared instance gives a path inside the given folder with its MP3
 * ending, measures the time from start to stop, and gives 0 for a stop with nothing recording.
 */
package com.selvedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvedor.tool.manager.RecordingManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's MediaRecorder records no audio and writes no file, so this checks the path and
 * the measured duration only.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startThenStopGivesPathAndDuration() throws Exception {
        // The folder is given with a trailing slash, and the returned path must start with exactly
        // this text.
        String dir = folder.getRoot().getAbsolutePath() + "/";
        String path = RecordingManager.getInstance().startRecord(dir);
        assertTrue(path, path.startsWith(dir) && path.endsWith(RecordingManager.MP3));
        Thread.sleep(200);
        long duration = RecordingManager.getInstance().stopRecord();
        // The range is wide on purpose: at least the 200 ms slept above, and under 5 s so that a
        // slow machine still passes.
        assertTrue(String.valueOf(duration), duration >= 200 && duration < 5000);
        // A second stop with nothing recording gives 0.
        assertEquals(0, RecordingManager.getInstance().stopRecord());
    }
}
