// Stand-in for TUICore of the (modified) TUIKit 6.x: the kit's language, applied to the app's resources and to every screen created after.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class TUIThemeManager {
    private static final String SP_NAME = "tuikit_theme_language";
    private static final String SP_KEY_LANGUAGE = "language";
    private static final TUIThemeManager instance = new TUIThemeManager();

    private String currentLanguage;

    public static TUIThemeManager getInstance() {
        return instance;
    }

    /** language: "zh", "en" or another language tag. */
    public void changeLanguage(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        TUIConfig.setAppContext(context);
        currentLanguage = language;
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(SP_KEY_LANGUAGE, language).apply();
        applyLanguage(context.getApplicationContext());
        applyLanguage(context);
    }

    public String getCurrentLanguage() {
        if (currentLanguage == null && TUIConfig.getAppContext() != null) {
            currentLanguage = TUIConfig.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(SP_KEY_LANGUAGE, null);
        }
        return currentLanguage;
    }

    void applyLanguage(Context context) {
        String language = getCurrentLanguage();
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE
                : "en".equals(language) ? Locale.ENGLISH : Locale.forLanguageTag(language);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
