package com.selvedor.tool;

import android.content.Context;

import com.selvedor.tool.utils.LogUtil;
import com.selvedor.tool.utils.SPUtil;

/**
 * 模块配置
 */
public class ToolConfig {

    /**
     * true 开启LOG日志 
     * false 关闭LOG
     *
     * @param logIs true or false
     */
    public static void isLog(boolean logIs) {
        // The flag goes to LogUtil, so it affects all LogUtil output, including the CosManager and
        // RecordingManager logs.
        LogUtil.setLog(logIs);
    }

    /**
     * 初始化SharedPreferences
     *
     * @param application Context
     * @param config      名称
     */
    public static void initSP(Context application, String config) {
        SPUtil.init(application, config);
    }
}
