// Stand-in for the COS SDK's COSXMLUploadTask: on a background thread, stores the bytes (or the file
// at srcPath) on the backend replacement by HTTP PUT <host>cos/<bucket>/<cosPath>, <host> being the
// system property selvedor.host, and reports progress and the result (accessUrl = that URL, which
// serves the bytes back by GET) as the SDK does. A result that arrives before the result listener
// is set is handed to it when it is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {

    private static final int INVALID_CREDENTIALS = 10001;
    private static final int SINK_SOURCE_NOT_FOUND = 10003;
    private static final int NETWORK_ERROR = 20003;

    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "COS upload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlSimpleService cosXmlService;
    private final String bucket;
    private final String cosPath;
    private final byte[] bytes;
    private final String srcPath;
    private final CosXmlRequest request = new CosXmlRequest();

    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean finished;
    private boolean delivered;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService cosXmlService, String bucket, String cosPath, byte[] bytes, String srcPath) {
        this.cosXmlService = cosXmlService;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.bytes = bytes;
        this.srcPath = srcPath;
        executor.execute(this::run);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setCosXmlResultListener(CosXmlResultListener resultListener) {
        synchronized (this) {
            this.resultListener = resultListener;
        }
        deliver();
    }

    private void run() {
        try {
            CosXmlResult putResult = put();
            synchronized (this) {
                result = putResult;
            }
        } catch (CosXmlClientException e) {
            synchronized (this) {
                clientException = e;
            }
        } catch (CosXmlServiceException e) {
            synchronized (this) {
                serviceException = e;
            }
        }
        synchronized (this) {
            finished = true;
        }
        deliver();
    }

    private void deliver() {
        CosXmlResultListener listener;
        synchronized (this) {
            if (!finished || delivered || resultListener == null) {
                return;
            }
            delivered = true;
            listener = resultListener;
        }
        if (clientException == null && serviceException == null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    private CosXmlResult put() throws CosXmlClientException, CosXmlServiceException {
        QCloudLifecycleCredentials credentials = cosXmlService.getCredentialProvider().getCredentials();
        if (credentials == null || isEmpty(credentials.getSecretId()) || isEmpty(credentials.getSecretKey())) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "secretId or secretKey is empty");
        }
        if (!credentials.isValid()) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "the credentials have expired");
        }
        long length;
        InputStream in;
        try {
            if (bytes != null) {
                length = bytes.length;
                in = new ByteArrayInputStream(bytes);
            } else {
                File file = srcPath == null ? null : new File(srcPath);
                if (file == null || !file.isFile()) {
                    throw new CosXmlClientException(SINK_SOURCE_NOT_FOUND, "upload file does not exist: " + srcPath);
                }
                length = file.length();
                in = new FileInputStream(file);
            }
        } catch (IOException e) {
            throw new CosXmlClientException(SINK_SOURCE_NOT_FOUND, e.getMessage());
        }
        // The host comes only from the selvedor.host property, and the config's region and isHttps
        // are never read, unlike the SDK, which builds the host from the bucket and region.
        String url = host() + "cos/" + encode(bucket) + "/" + encodePath(cosPath);
        HttpURLConnection connection = null;
        try (InputStream source = in) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // Every upload is a single PUT of the whole length, whatever its size, unlike the SDK,
            // which switches to multipart upload above its configured size threshold.
            connection.setFixedLengthStreamingMode(length);
            String type = URLConnection.guessContentTypeFromName(cosPath);
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            // The secret ID and key are only checked for presence and expiry and never sign the
            // request, unlike the SDK, which sends an Authorization signature computed from them.
            if (credentials.getToken() != null) {
                connection.setRequestProperty("x-cos-security-token", credentials.getToken());
            }
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long complete = 0;
                for (int n; (n = source.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    complete += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(complete, length);
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new CosXmlServiceException(status, "HTTP " + status + " " + readError(connection));
            }
            CosXmlResult putResult = new CosXmlResult();
            putResult.accessUrl = url;
            return putResult;
        } catch (IOException e) {
            throw new CosXmlClientException(NETWORK_ERROR, e.getMessage() == null ? e.toString() : e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String host() {
        String host = System.getProperty("selvedor.host", "http://127.0.0.1:18181/");
        return host.endsWith("/") ? host : host + "/";
    }

    private static String readError(HttpURLConnection connection) {
        try (InputStream error = connection.getErrorStream()) {
            if (error == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = error.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    private static String encodePath(String path) {
        String key = path == null ? "" : path;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        StringBuilder encoded = new StringBuilder();
        String[] segments = key.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                encoded.append('/');
            }
            encoded.append(encode(segments[i]));
        }
        return encoded.toString();
    }

    private static String encode(String segment) {
        try {
            return URLEncoder.encode(segment == null ? "" : segment, StandardCharsets.UTF_8.name()).replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
