/*
 * Retrofit converter factory that wraps every raw response body in a DownloadResponseBody and
 * ignores the requested type and annotations, so it fits only methods returning that type.
 */
package com.selvedor.netowrk.factory;

import com.selvedor.netowrk.bean.DownloadResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 文件下载序列化
 */
public class DownloadConverterFactory extends Converter.Factory {

    private Converter<ResponseBody, DownloadResponseBody> converter = DownloadResponseBody::new;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return converter;
    }

}
