/*
 * Rebuilds each outgoing request with every entry of NetworkConfig's header map. The map is read
 * per request, so a header put after start-up, such as the Authorization set on login, applies
 * from the next request.
 */
package com.selvedor.netowrk.interceptor;

import com.selvedor.netowrk.NetworkConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts NetworkConfig's current headers on every request.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : NetworkConfig.getHeaderMap().entrySet()) {
            // header(), unlike addHeader(), replaces any header of the same name already on the
            // request, so the map's value wins.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
