/*
 * Delegates contentType, contentLength and source to a wrapped body. A subclass can then override
 * source() alone and keep the original type and length, as DownloadInterceptor's ProgressBody
 * does.
 */
package com.selvedor.netowrk.bean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * The raw body of a download, left unread for DownloadManager to stream to disk.
 */
public class DownloadResponseBody extends ResponseBody {
    /**
     * The okhttp3.ResponseBody import shadows this package's own ResponseBody envelope. Both this
     * field and the superclass are OkHttp's type.
     */
    private final ResponseBody body;

    public DownloadResponseBody(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
