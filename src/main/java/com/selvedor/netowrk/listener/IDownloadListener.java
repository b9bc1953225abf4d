package com.selvedor.netowrk.listener;

/**
 * onStart runs on the caller's thread; onFinish and some onFailure calls come from a background
 * writer thread.
 */
public interface IDownloadListener {
    /**
     * 下载开始
     */
    void onStart();

    /**
     * 下载失败
     * @param errorCode
     * @param errorMsg
     */
    void onFailure(int errorCode,String errorMsg);

    /**
     * 下载进度
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载完成
     * @param path
     * @param fileSize
     */
    void onFinish(String path,long fileSize);
}
