// Stand-in for TUICore of the (modified) TUIKit 6.x: the application context and the screen in front.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class TUIConfig {
    private static Context appContext;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        Context application = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
        // a new Application (a new process, or the next test) is followed again
        if (application == null || application == appContext) {
            return;
        }
        appContext = application;
        currentActivity = new WeakReference<>(null);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                    TUIThemeManager.getInstance().applyLanguage(activity);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    static Activity getCurrentActivity() {
        Activity activity = currentActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
