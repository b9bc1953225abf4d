/*
 * Resolves and applies the app language. init maps the device locale to "zh" or "en" and reads the
 * saved choice, where "system" means follow that device language. It pushes the result into the
 * network header and the IM theme manager, and on a device locale change it closes all tracked
 * activities and exits the process. changeLanguage saves and applies a new choice the same way,
 * then restarts from MainActivity.
 */
package com.selvedor.phone.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selvedor.base.manager.ActivityManager;
import com.selvedor.netowrk.NetworkConfig;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.SPUtil;
import com.selvedor.tool.utils.StringUtil;

import java.util.Locale;

/**
 * 管理国际化的类
 */
public class LanguageManager {

    private static final LanguageManager instance = new LanguageManager();
    //系统语言 只支持中文、英文
    @SuppressWarnings("all")
    private String systemLanguage;

    public static LanguageManager getInstance() {
        return instance;
    }

    @SuppressWarnings("all")
    public void init(Context context) {
        //获取当前系统语言 只支持中文、英文
        systemLanguage = Locale.getDefault().getLanguage();
        // Any other locale falls back to "zh"; for example, a French device gives "fr", which
        // becomes "zh".
        if (!StringUtil.equals(systemLanguage, "zh") && !StringUtil.equals(systemLanguage, "en")) {
            systemLanguage = "zh";
        }

        //获取当前选择语言
        String language = SPUtil.getString("language", "system");
        if (StringUtil.equals(language, "system")) {
            language = systemLanguage;
        }

        NetworkConfig.putHeader("language", language);

        IMManager.getInstance().setLanguage(context, language);

        IntentFilter intentFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        context.registerReceiver(receiver, intentFilter);
    }

    //系统设置语言变更广播监听
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtil.equals(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
                ActivityManager.getInstance().finishActivityList();
                System.exit(0);
            }
        }
    };

    //设置语言
    public void changeLanguage(Context context, String language) {
        // The raw choice, including "system", is saved before resolving, so later launches keep
        // following the device language.
        SPUtil.putString("language", language);
        if (StringUtil.equals(language, "system")) {
            language = systemLanguage;
        }
        NetworkConfig.putHeader("language", language);

        IMManager.getInstance().setLanguage(context, language);

        ActivityManager.getInstance().finishActivityList();
        IntentManager.build(MainActivity.class).startActivity(context);
    }

    //获取当前语言
    public String getCurrentLanguage() {
        String language = SPUtil.getString("language", "system");
        if (StringUtil.equals(language, "system")) {
            // Relies on init having set systemLanguage; before that, "system" resolves to null.
            language = systemLanguage;
        }

        return language;
    }
}
