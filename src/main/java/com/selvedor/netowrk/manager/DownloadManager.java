/*
 * Downloads one URL to a file and reports each stage to an IDownloadListener. Each instance builds
 * its own OkHttp client and Retrofit service from NetworkConfig, and also gives the listener to
 * DownloadInterceptor. After a successful reply with a body, a new thread copies the body stream
 * to the save path and ends in onFinish or onFailure. Every failure, at any stage, reports code
 * 400 with the same message.
 */
package com.selvedor.netowrk.manager;

import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.netowrk.api.DownloadApi;
import com.selvedor.netowrk.bean.DownloadResponseBody;
import com.selvedor.netowrk.factory.DownloadConverterFactory;
import com.selvedor.netowrk.interceptor.DownloadInterceptor;
import com.selvedor.netowrk.listener.IDownloadListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 下载管理类
 */
public class DownloadManager {
    //网络连接超时时间
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    //网络数据读取超时时间
    private static final int READ_TIMEOUT = 15 * 1000;

    public static DownloadManager build(IDownloadListener downloadListener) {
        return new DownloadManager(downloadListener);
    }

    private DownloadApi downloadApi;

    private IDownloadListener downloadListener;

    private DownloadManager(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The log level is read from NetworkConfig each time a manager is built; BODY logs whole
        // bodies, NONE logs nothing.
        if (NetworkConfig.isLog()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Both timeouts are 15000 ms; the read timeout applies between reads, so a long but steady
        // download does not trip it.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new DownloadInterceptor(downloadListener))
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new DownloadConverterFactory())
                .baseUrl(NetworkConfig.getHost())
                .client(httpClient)
                .build();

        downloadApi = retrofit.create(DownloadApi.class);
    }

    public void downloadFile(String downloadUrl, String savePath) {
        Call<DownloadResponseBody> call = downloadApi.downloadFile(downloadUrl);

        // onStart fires on the calling thread before the call is queued, so it always comes before
        // onFailure or onFinish.
        downloadListener.onStart();

        call.enqueue(new Callback<DownloadResponseBody>() {
            @Override
            public void onResponse(Call<DownloadResponseBody> call, Response<DownloadResponseBody> response) {
                // An HTTP error has no body to write.
                if (!response.isSuccessful() || response.body() == null) {
                    downloadListener.onFailure(400, "下载失败");
                    return;
                }
                writeResponseToDisk(savePath, response, downloadListener);
            }

            @Override
            public void onFailure(Call<DownloadResponseBody> call, Throwable t) {
                downloadListener.onFailure(400, "下载失败");
            }
        });
    }

    /**
     * 文件写入磁盘
     *
     * @param response
     */
    private void writeResponseToDisk(String savePath, Response<DownloadResponseBody> response, IDownloadListener downloadListener) {
        // The copy runs on its own thread so the Retrofit callback thread, the main thread on
        // Android by default, is not blocked by file I/O; onFinish and onFailure are called from
        // here.
        new Thread() {
            @Override
            public void run() {
                File file = new File(savePath);
                // Missing parent directories are made before the empty file; an existing file is
                // reused and FileOutputStream overwrites it from the start.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        downloadListener.onFailure(400, "下载失败");
                        return;
                    }
                }

                InputStream is = response.body().byteStream();
                // The size given to onFinish is the body's declared length, not a count of bytes
                // written.
                long fileSizeDownloaded = response.body().contentLength();

                OutputStream os = null;
                try {
                    os = new BufferedOutputStream(new FileOutputStream(file));
                    int byteCount = 0;
                    byte[] bufferBytes = new byte[1024];
                    // Each pass reads up to 1024 bytes and writes exactly byteCount, so a final
                    // 300-byte read adds only 300; -1 ends the stream.
                    while ((byteCount = is.read(bufferBytes, 0, 1024)) != -1) {
                        os.write(bufferBytes, 0, byteCount);
                    }
                    // Flushing first pushes the buffered tail into the file before the caller is
                    // told it is complete.
                    os.flush();
                    downloadListener.onFinish(file.getAbsolutePath(), fileSizeDownloaded);
                } catch (IOException e) {
                    downloadListener.onFailure(400, "下载失败");
                } finally {
                    // Close errors are only printed, so they never turn a reported finish into a
                    // failure.
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (os != null)
                            os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
}
