/*
 * Wraps every response body that is not null in a ProgressBody, whose source counts the bytes
 * passing through it and reports to the listener. Nothing is reported until something reads that
 * source. The request itself goes through unchanged.
 */
package com.selvedor.netowrk.interceptor;

import com.selvedor.netowrk.bean.DownloadResponseBody;
import com.selvedor.netowrk.listener.IDownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the percentage read (0-100) to the listener as the body is read, once per change,
 * on the reading thread. No progress is reported when the length is unknown.
 */
public class DownloadInterceptor implements Interceptor {
    private final IDownloadListener downloadListener;

    public DownloadInterceptor(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The body is wrapped after proceed, so progress covers only the response body as the
        // caller reads it.
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body is returned untouched, and the listener gets no calls for it.
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body)).build();
    }

    private class ProgressBody extends DownloadResponseBody {
        /**
         * Built on the first source() call and kept, so every later call returns the same counting
         * stream. A second wrapper would start again from a count of 0.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            super(body);
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(super.source()) {
                    // read is the running total of bytes. progress starts at -1 so that the first
                    // computed percent, even 0, differs from it and is reported.
                    private long read;
                    private int progress = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // super.read returns -1 at the end of the stream, and that value is passed
                        // back to the caller unchanged.
                        long count = super.read(sink, byteCount);
                        // This is ProgressBody's contentLength, which delegates to the wrapped
                        // body. When it returns -1 or 0, the total > 0 test skips all counting and
                        // reporting.
                        long total = contentLength();
                        if (total > 0) {
                            // Adds nothing at the end of the stream, so -1 never lowers the total.
                            read += count == -1 ? 0 : count;
                            // A whole percent rounded down, computed in long. With total 2000 and
                            // read 500, 500 * 100 / 2000 = 25.
                            int percent = (int) (read * 100 / total);
                            // Only changes are reported. Reads that add bytes without moving the
                            // whole percent produce no call.
                            if (percent != progress) {
                                progress = percent;
                                downloadListener.onProgress(percent);
                            }
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
