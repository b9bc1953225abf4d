/*
 * Collects one API call's URL, HTTP method code, parameters, optional body object and result type
 * through chained setters, then request sends it through the RequestManager singleton. GET passes
 * the parameter map as is; POST, PUT and DELETE send a JSON body built from it or from the body
 * object.
 */
package com.selvedor.netowrk.manager;

import com.alibaba.fastjson.JSON;
import com.selvedor.netowrk.listener.IRequestListener;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络请求实体
 */
@SuppressWarnings("WeakerAccess")
public class Request {
    /**
     * 0 is GET, 1 POST, 2 PUT, 3 DELETE; any other value makes request send nothing.
     */
    private int requestType = 0;
    private final String requestUrl;
    private final Map<String, Object> requestMap = new ConcurrentHashMap<>();
    private Object requestBody;
    /**
     * String.class hands back the server's data text unparsed.
     */
    private Type responseType = String.class;

    public Request(String url) {
        this.requestUrl = url;
    }

    public Request setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public Request addRequestMap(String key, Object value) {
        // Null values are skipped, since ConcurrentHashMap rejects them.
        if (value == null) {
            return this;
        }
        this.requestMap.put(key, value);
        return this;
    }

    public Request setRequestBody(Object requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public Request setResponseType(Type responseType) {
        this.responseType = responseType;
        return this;
    }

    private RequestBody createRequestBody() {
        String requestString;
        // A set body object wins and the map is ignored; with neither set, the empty map
        // serialises as {}.
        if (requestBody != null) {
            requestString = JSON.toJSONString(requestBody);
        } else {
            requestString = JSON.toJSONString(requestMap);
        }
        return RequestBody.create(MediaType.parse("application/json"), requestString);
    }

    public <T> void request(IRequestListener<T> requestListener) {
        if (requestType == 0) {
            RequestManager.getInstance().requestGet(requestUrl, requestMap, responseType, requestListener);
        } else if (requestType == 1) {
            RequestManager.getInstance().requestPost(requestUrl, createRequestBody(), responseType, requestListener);
        } else if (requestType == 2) {
            RequestManager.getInstance().requestPut(requestUrl, createRequestBody(), responseType, requestListener);
        } else if (requestType == 3) {
            RequestManager.getInstance().requestDelete(requestUrl, createRequestBody(), responseType, requestListener);
        }
    }
}
