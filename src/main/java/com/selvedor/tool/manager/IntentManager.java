/*
 * Collects extras, data and flags on one Intent owned by the builder, then launches it at the
 * target activity class. The component is set only when a start method runs with a context. Every
 * setter returns the same builder so calls can chain, and a later put with the same key replaces
 * the earlier value.
 */
package com.selvedor.tool.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds the Intent for one activity: IntentManager.build(X.class).putString(k, v).startActivity(context).
 */
public class IntentManager {
    private final Class<?> target;
    private final Intent intent = new Intent();

    public static IntentManager build(Class<?> target) {
        return new IntentManager(target);
    }

    private IntentManager(Class<?> target) {
        this.target = target;
    }

    public IntentManager putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentManager putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentManager putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentManager putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentManager putStrings(String key, String[] value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentManager putStringArrayList(String key, ArrayList<String> value) {
        intent.putStringArrayListExtra(key, value);
        return this;
    }

    /**
     * Sets the Intent's data; null leaves it empty.
     */
    public IntentManager putUri(Uri uri) {
        intent.setData(uri);
        return this;
    }

    /**
     * Replaces all flags set so far instead of adding to them; the NEW_TASK flag that
     * startActivity adds afterwards is kept on top.
     */
    public IntentManager setFlags(int flags) {
        intent.setFlags(flags);
        return this;
    }

    /**
     * From a context that is not an activity the activity starts in a new task.
     */
    public void startActivity(Context context) {
        intent.setClass(context, target);
        // Starting an activity from a context that is not an activity, without NEW_TASK, throws,
        // because there is no task to put it in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        intent.setClass(activity, target);
        activity.startActivityForResult(intent, requestCode);
    }
}
