/*
 * Serves a 300 KiB random file from a JDK HttpServer on loopback, downloads it with Download, then
 * requests a path with no handler. The first download must finish with the absolute save path, the
 * exact size and bytes, and progress that rises strictly to 100. The second must fail with error
 * code 400. The listeners store results in arrays and a thread-safe list and count down latches,
 * which await waits on.
 */
package com.selvedor.netowrk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selvedor.netowrk.listener.IDownloadListener;
import com.selvedor.netowrk.manager.Download;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesFileWithProgressAndFailsOnHttpError() throws Exception {
        // 300 * 1024 = 307200 bytes, enough for several progress reports. The fixed seed makes the
        // content the same on every run.
        byte[] content = new byte[300 * 1024];
        new Random(1).nextBytes(content);
        // Port 0 lets the system pick a free port, read back through getAddress, and a backlog of
        // 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/update.apk", exchange -> {
            // Sending the exact length sets Content-Length to 307200, so the client can compute
            // percentages.
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(content);
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The download folder does not exist beforehand, so this download must create it.
            File target = new File(folder.getRoot(), "download/update.apk");
            List<Integer> progress = new CopyOnWriteArrayList<>();
            // One-element arrays let the anonymous listener store results, since captured locals
            // must be effectively final.
            String[] finished = new String[1];
            long[] size = new long[1];
            CountDownLatch done = new CountDownLatch(1);
            Download.build(host + "files/update.apk").setSavePath(target.getPath()).downloadFile(new IDownloadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // Failure also releases the latch, so await returns early and the assertions
                    // below then fail on the missing result.
                    done.countDown();
                }

                @Override
                public void onProgress(int p) {
                    progress.add(p);
                }

                @Override
                public void onFinish(String path, long fileSize) {
                    finished[0] = path;
                    size[0] = fileSize;
                    done.countDown();
                }
            });
            assertTrue(await(done));
            assertEquals(target.getAbsolutePath(), finished[0]);
            assertEquals(content.length, size[0]);
            assertArrayEquals(content, Files.readAllBytes(target.toPath()));
            // The last report is 100, there are more than two reports, and each is strictly larger
            // than the one before, so no value repeats.
            assertEquals(100, (int) progress.get(progress.size() - 1));
            assertTrue(progress.size() > 2);
            for (int i = 1; i < progress.size(); i++) {
                assertTrue(progress.get(i) > progress.get(i - 1));
            }

            int[] failure = new int[1];
            CountDownLatch failed = new CountDownLatch(1);
            // No context matches this path, so HttpServer answers 404. The test expects Download
            // to report this as error code 400.
            Download.build(host + "files/missing.apk").setSavePath(new File(folder.getRoot(), "missing.apk").getPath())
                    .downloadFile(new IDownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            failure[0] = errorCode;
                            failed.countDown();
                        }

                        @Override
                        public void onProgress(int p) {
                        }

                        @Override
                        public void onFinish(String path, long fileSize) {
                            // A wrong success also releases the latch, so the wait ends and
                            // failure[0] stays 0 and fails the assertion.
                            failed.countDown();
                        }
                    });
            assertTrue(await(failed));
            assertEquals(400, failure[0]);
        } finally {
            // Stops at once, in finally, so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    /** Callbacks arrive on the main looper, as on a device. */
    private static boolean await(CountDownLatch latch) throws InterruptedException {
        // Up to 200 rounds: each one idles the main looper so queued callbacks run, then waits 50
        // ms, about ten seconds in all.
        for (int i = 0; i < 200 && latch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        // True only if the latch was counted down within the rounds.
        return latch.getCount() == 0;
    }
}
