/*
 * Sends JSON requests through one shared Retrofit client and turns each reply into an
 * IRequestListener call. The four request methods differ only in HTTP verb: a call with no reply
 * yields code 10001, a non-2xx or bodiless reply code 10000, both with localised messages. A reply
 * that arrives is unpacked by onSuccess by the server's own code field: 200 delivers data, 401 and
 * 684 go to the global listeners held by NetworkConfig, and any other code becomes an Error with
 * the server's message and data.
 */
package com.selvedor.netowrk.manager;

import com.alibaba.fastjson.JSON;
import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.netowrk.R;
import com.selvedor.netowrk.api.RequestApi;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.bean.ResponseBody;
import com.selvedor.netowrk.factory.RequestConverterFactory;
import com.selvedor.netowrk.interceptor.RequestInterceptor;
import com.selvedor.netowrk.listener.IRequestListener;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 网络请求管理
 */
@SuppressWarnings("unused")
public class RequestManager {
    /**
     * Created when the class loads, so NetworkConfig must already hold its host and log flag by
     * the first getInstance; later changes to them do not reach this client.
     */
    private static final RequestManager instance = new RequestManager();
    //网络连接超时时间
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    //网络数据读取超时时间
    private static final int READ_TIMEOUT = 15 * 1000;

    public static RequestManager getInstance() {
        return instance;
    }

    private final RequestApi requestApi;

    private RequestManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        if (NetworkConfig.isLog()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Both timeouts are 15000 ms; RequestInterceptor runs after the logger on every call.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new RequestConverterFactory())
                .baseUrl(NetworkConfig.getHost())
                .client(httpClient)
                .build();

        requestApi = retrofit.create(RequestApi.class);
    }

    /**
     * The parameter map is passed to requestApi.requestGet unchanged, with no JSON body.
     */
    public <T> void requestGet(String url, Map<String, Object> map, final Type responseType, final IRequestListener<T> requestListener) {
        requestApi.requestGet(url, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx status with a non-null body reaches onSuccess; anything else is
                // reported as 10000.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess(response, responseType, requestListener);
                } else {
                    // Messages are looked up through NetworkConfig's context when the callback
                    // runs, so it must be set before any request completes.
                    onFail(requestListener, 10000, NetworkConfig.getContext().getString(R.string.request_fail_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This path covers calls that got no usable HTTP reply, such as a timeout or
                // refused connection, and reports 10001.
                onFail(requestListener, 10001, NetworkConfig.getContext().getString(R.string.network_connection_failed), "");
            }
        });
    }

    /**
     * Same flow as requestGet but with the JSON body built by Request; PUT and DELETE below follow
     * it too.
     */
    public <T> void requestPost(String url, RequestBody requestBody, final Type responseType, final IRequestListener<T> requestListener) {
        requestApi.requestPost(url, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess(response, responseType, requestListener);
                } else {
                    onFail(requestListener, 10000, NetworkConfig.getContext().getString(R.string.request_fail_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFail(requestListener, 10001, NetworkConfig.getContext().getString(R.string.network_connection_failed), "");
            }
        });
    }

    public <T> void requestPut(String url, RequestBody requestBody, final Type responseType, final IRequestListener<T> requestListener) {
        requestApi.requestPut(url, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess(response, responseType, requestListener);
                } else {
                    onFail(requestListener, 10000, NetworkConfig.getContext().getString(R.string.request_fail_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFail(requestListener, 10001, NetworkConfig.getContext().getString(R.string.network_connection_failed), "");
            }
        });
    }

    public <T> void requestDelete(String url, RequestBody requestBody, final Type responseType, final IRequestListener<T> requestListener) {
        requestApi.requestDelete(url, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess(response, responseType, requestListener);
                } else {
                    onFail(requestListener, 10000, NetworkConfig.getContext().getString(R.string.request_fail_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFail(requestListener, 10001, NetworkConfig.getContext().getString(R.string.network_connection_failed), "");
            }
        });
    }

    /**
     * 请求成功
     *
     * @param response
     * @param responseType
     * @param requestListener
     * @param <T>
     */
    @SuppressWarnings("unchecked")
    private <T> void onSuccess(Response<ResponseBody> response, Type responseType, IRequestListener<T> requestListener) {
        // Non-null here because every caller checks the body first.
        ResponseBody responseBody = response.body();
        if (responseBody.getCode() == 200) {
            // Identity check: only the exact String.class token skips parsing; for, say,
            // User.class, data {"name":"a"} is parsed by fastjson into a User.
            if (responseType == String.class) {
                // The cast is unchecked, so T must be String for this branch to hold.
                requestListener.onSuccess((T) (responseBody.getData()));
            } else {
                requestListener.onSuccess(JSON.<T>parseObject(responseBody.getData(), responseType));
            }
        } else if (responseBody.getCode() == 401) { //令牌无效
            // For 401 and 684 requestListener gets no call at all; with no global listener
            // registered the reply is simply dropped.
            if (NetworkConfig.getTokenInvalidListener() == null) {
                return;
            }
            NetworkConfig.getTokenInvalidListener().onTokenInvalid();
        } else if (responseBody.getCode() == 684) { //XR不可用
            if (NetworkConfig.getXrModelListener() == null) {
                return;
            }
            // The server's data text is passed on as the message.
            NetworkConfig.getXrModelListener().onDisable(responseBody.getData());
        } else {
            // Any other server code, for example 500, reaches the caller as an Error with that
            // code, the server's msg and its raw data.
            onFail(requestListener, responseBody.getCode(), responseBody.getMsg(), responseBody.getData());
        }
    }

    /**
     * 请求失败
     *
     * @param requestListener
     * @param <T>
     */
    private <T> void onFail(IRequestListener<T> requestListener, int code, String msg, String data) {
        // Every failure path ends here; data is empty text for failures raised before a server
        // reply was read.
        Error mError = new Error();
        mError.setCode(code);
        mError.setMessage(msg);
        mError.setData(data);
        requestListener.onFailure(mError);
    }
}
