/*
 * Fluent holder for one file download: build takes the URL, setSavePath the target file, and
 * downloadFile hands both to a new DownloadManager with the listener.
 */
package com.selvedor.netowrk.manager;

import com.selvedor.netowrk.listener.IDownloadListener;

/**
 * 下载请求实体
 */
public class Download {

    public static Download build(String downloadUrl) {
        return new Download(downloadUrl);
    }

    private Download(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    private String downloadUrl;

    //文件保存位置
    private String savePath;

    public Download setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /**
     * savePath is read at this call, so set it first.
     */
    public void downloadFile(IDownloadListener downloadListener) {
        DownloadManager.build(downloadListener).downloadFile(downloadUrl, savePath);
    }
}
