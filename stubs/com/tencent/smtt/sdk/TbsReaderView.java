// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.TbsReaderView): the document reader. It opens the file and
// shows a text file's text, or the name and size of another document, and reports through its callback.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsReaderView extends FrameLayout {
    private static final Set<String> SUPPORTED = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"));
    private static final int MAX_TEXT_BYTES = 256 * 1024;

    public interface ReaderCallback {
        /** The document is shown; args: its path. */
        int NOTIFY_CANDISPLAY = 12;
        /** The document could not be opened; args: its path. */
        int NOTIFY_ERRORCODE = 19;

        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether the reader opens files with this extension. */
    public boolean preOpen(String fileExt, boolean isDownload) {
        return fileExt != null && SUPPORTED.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    /** bundle: "filePath" (the document), "tempPath" (a working folder). */
    public void openFile(Bundle bundle) {
        String filePath = bundle == null ? null : bundle.getString("filePath");
        File file = filePath == null ? null : new File(filePath);
        removeAllViews();
        TextView textView = new TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(textView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (file == null || !file.isFile() || !file.canRead()) {
            textView.setText(filePath);
            report(ReaderCallback.NOTIFY_ERRORCODE, filePath);
            return;
        }
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[(int) Math.min(file.length(), MAX_TEXT_BYTES)];
                int read = 0;
                while (read < buffer.length) {
                    int n = in.read(buffer, read, buffer.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                textView.setText(new String(buffer, 0, read, StandardCharsets.UTF_8));
            } catch (IOException e) {
                textView.setText(filePath);
                report(ReaderCallback.NOTIFY_ERRORCODE, filePath);
                return;
            }
        } else {
            textView.setText(file.getName() + "\n" + file.length() + " bytes");
        }
        report(ReaderCallback.NOTIFY_CANDISPLAY, filePath);
    }

    private void report(int action, String filePath) {
        if (callback != null) {
            handler.post(() -> callback.onCallBackAction(action, filePath, null));
        }
    }

    public void onStop() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
