package com.selvedor.netowrk.api;

import com.selvedor.netowrk.bean.DownloadResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载相关请求
 */
public interface DownloadApi {

    /**
     * 请求文件下载
     *
     * @param fileUrl 文件地址
     * @return 请求返回信息
     */
    @Streaming
    @GET
    Call<DownloadResponseBody> downloadFile(@Url String fileUrl);

}
