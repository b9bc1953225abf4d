/*
 * Static, process-wide settings for the network layer: host, logging flag, an application context,
 * extra request headers, and listeners for token invalidation and the XR model event. init must
 * run before anything reads host or context, which stay null until then.
 */
package com.selvedor.netowrk;

import android.content.Context;

import com.selvedor.netowrk.listener.ITokenInvalidListener;
import com.selvedor.netowrk.listener.IXRModelListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络库配置
 */
public class NetworkConfig {
    private static String host;
    /**
     * Logging stays on until init passes its own flag.
     */
    private static boolean isLog = true;
    private static Context context;
    /**
     * getHeaderMap returns this live map, not a copy, so holders see later put, remove and clear
     * calls; ConcurrentHashMap rejects null names and values, so putHeader with null throws.
     */
    private static final Map<String, String> headerMap = new ConcurrentHashMap<>();
    private static ITokenInvalidListener tokenInvalidListener;
    private static IXRModelListener xrModelListener;

    public static void init(Context mContext, String mHost, boolean log) {
        host = mHost;
        isLog = log;
        context = mContext;
    }

    public static Context getContext() {
        return context;
    }

    public static String getHost() {
        return host;
    }

    public static boolean isLog() {
        return isLog;
    }

    public static Map<String, String> getHeaderMap() {
        return headerMap;
    }

    /**
     * 请求头中新增参数
     *
     * @param name 参数名称
     * @param data 参数数据
     */
    public static void putHeader(String name, String data) {
        headerMap.put(name, data);
    }

    /**
     * 移除请求头中在参数
     *
     * @param name 参数名称
     */
    public static void removeHeader(String name) {
        headerMap.remove(name);
    }

    /**
     * 清空请求头所有参数
     */
    public static void clearHeader() {
        headerMap.clear();
    }

    public static ITokenInvalidListener getTokenInvalidListener() {
        return tokenInvalidListener;
    }

    public static void setTokenInvalidListener(ITokenInvalidListener listener) {
        tokenInvalidListener = listener;
    }

    public static IXRModelListener getXrModelListener() {
        return xrModelListener;
    }

    public static void setXrModelListener(IXRModelListener modelListener) {
        xrModelListener = modelListener;
    }

}
