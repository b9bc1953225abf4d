// Stand-in for TUICore of the (modified) TUIKit 6.x: the event bus, the extension registry and the screen router.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static final Map<String, List<ITUIExtension>> extensions = new HashMap<>();
    private static final Map<String, String> activities = new HashMap<>();

    private static String eventKey(String key, String subKey) {
        return key + "\u0000" + subKey;
    }

    /** A receiver registered twice for the same key and sub key is kept once. */
    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(subKey) || notification == null) {
            return;
        }
        synchronized (events) {
            List<ITUINotification> list = events.get(eventKey(key, subKey));
            if (list == null) {
                list = new ArrayList<>();
                events.put(eventKey(key, subKey), list);
            }
            if (!list.contains(notification)) {
                list.add(notification);
            }
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        synchronized (events) {
            List<ITUINotification> list = events.get(eventKey(key, subKey));
            if (list != null) {
                list.remove(notification);
            }
        }
    }

    /** Calls every receiver of key and sub key on the calling thread. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (events) {
            List<ITUINotification> registered = events.get(eventKey(key, subKey));
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        for (ITUINotification notification : list) {
            notification.onNotifyEvent(key, subKey, param);
        }
    }

    public static void registerExtension(String key, ITUIExtension extension) {
        if (TextUtils.isEmpty(key) || extension == null) {
            return;
        }
        synchronized (extensions) {
            List<ITUIExtension> list = extensions.get(key);
            if (list == null) {
                list = new ArrayList<>();
                extensions.put(key, list);
            }
            if (!list.contains(extension)) {
                list.add(extension);
            }
        }
    }

    public static void unRegisterExtension(String key, ITUIExtension extension) {
        synchronized (extensions) {
            List<ITUIExtension> list = extensions.get(key);
            if (list != null) {
                list.remove(extension);
            }
        }
    }

    /** The first non-null answer of the extensions registered under key, or null. */
    public static Map<String, Object> getExtensionInfo(String key, Map<String, Object> param) {
        List<ITUIExtension> list;
        synchronized (extensions) {
            List<ITUIExtension> registered = extensions.get(key);
            if (registered == null) {
                return null;
            }
            list = new ArrayList<>(registered);
        }
        for (ITUIExtension extension : list) {
            Map<String, Object> info = extension.onGetExtensionInfo(key, param);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /** Opens a screen of the manifest by its simple class name (or its full name). */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param, -1);
    }

    /** starter: an Activity or a Fragment, or null for the screen in front (else a new task). */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        Context appContext = TUIConfig.getAppContext();
        if (starter == null) {
            starter = TUIConfig.getCurrentActivity();
        }
        Context context = starter instanceof Fragment ? ((Fragment) starter).getContext()
                : starter instanceof Context ? (Context) starter : appContext;
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no context");
            return;
        }
        String className = resolve(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity " + activityName + " in the manifest");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        if (starter instanceof Fragment) {
            ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else if (starter instanceof Activity) {
            ((Activity) starter).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static String resolve(Context context, String activityName) {
        synchronized (activities) {
            if (activities.isEmpty()) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (info.activities != null) {
                        for (ActivityInfo activity : info.activities) {
                            activities.put(activity.name.substring(activity.name.lastIndexOf('.') + 1), activity.name);
                            activities.put(activity.name, activity.name);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(TAG, "package info", e);
                }
            }
            return activities.get(activityName);
        }
    }
}
