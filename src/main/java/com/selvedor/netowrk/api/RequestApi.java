package com.selvedor.netowrk.api;

import com.selvedor.netowrk.bean.ResponseBody;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 请求相关方法
 */
public interface RequestApi {

    /**
     * get请求
     * @param url 请求地址
     * @return 请求返回信息
     */
    @GET
    Call<ResponseBody> requestGet(@Url String url, @QueryMap Map<String, Object> paramMap);

    /**
     * post请求
     * @param url 请求地址
     * @param requestBody 请求内容
     * @return 请求返回信息
     */
    @POST
    Call<ResponseBody> requestPost(@Url String url, @Body RequestBody requestBody);


    /**
     * put请求
     * @param url 请求地址
     * @param requestBody 请求内容
     * @return 请求返回信息
     */
    @PUT
    Call<ResponseBody> requestPut(@Url String url, @Body RequestBody requestBody);


    /**
     * delete请求
     * @param url 请求地址
     * @param requestBody 请求内容
     * @return 请求返回信息
     */
    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> requestDelete(@Url String url, @Body RequestBody requestBody);





}
