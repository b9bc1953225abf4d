/*
 * Retrofit converter factory that reads each response body fully into a string and parses it with
 * fastjson into the app's own ResponseBody, whatever return type the service method declares.
 */
package com.selvedor.netowrk.factory;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 接口返回值统一序列化
 */
public class RequestConverterFactory extends Converter.Factory {

    private Converter<ResponseBody, com.selvedor.netowrk.bean.ResponseBody> responseConverter = (responseBody) -> JSON.parseObject(responseBody.string(), com.selvedor.netowrk.bean.ResponseBody.class);


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return responseConverter;
    }

}
