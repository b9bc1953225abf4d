/*
 * Process-wide registry of live activities, fed by BaseActivity's lifecycle callbacks: onCreate
 * appends the activity and marks it current, onResume marks it current, and onDestroy removes it.
 * The other methods search the list by exact class, comparing canonical names, to finish, test or
 * fetch activities.
 */
package com.selvedor.base.manager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    /**
     * The list is kept in creation order, so lookups return the oldest matching instance first.
     */
    private final List<AppCompatActivity> activityList = new ArrayList<>();
    private AppCompatActivity currentActivity;

    public static ActivityManager getInstance() {
        return instance;
    }

    public void onCreate(AppCompatActivity activity) {
        activityList.add(activity);
        currentActivity = activity;
    }

    public void onResume(AppCompatActivity activity) {
        currentActivity = activity;
    }

    public void onDestroy(AppCompatActivity activity) {
        activityList.remove(activity);
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    // 关闭指定activity
    public void finishActivity(Class activity) {
        for (AppCompatActivity a : activityList) {
            if (a.getClass().getCanonicalName().equals(activity.getCanonicalName())) {
                // finish() only asks the activity to close; it leaves the list later in onDestroy,
                // so this loop does not alter the list it walks.
                a.finish();
            }

        }
    }

    // 关闭指定activity之外的所有activity
    public void finishActivityList(Class activity) {
        for (AppCompatActivity act : activityList) {
            if (activity.getCanonicalName().equals(act.getClass().getCanonicalName())) {
                continue;
            }
            act.finish();
        }
    }

    public void finishActivityList() {
        for (AppCompatActivity act : activityList) {
            act.finish();
        }
    }

    /**
     * Returns true when no instance of the class is registered, and false as soon as one is found.
     */
    public boolean isFinish(Class activity) {
        for (AppCompatActivity act : activityList) {
            if (act.getClass().getCanonicalName().equals(activity.getCanonicalName())) {
                return false;
            }

        }
        return true;
    }

    public AppCompatActivity getActivity(Class activity) {
        for (AppCompatActivity act : activityList) {
            if (act.getClass().getCanonicalName().equals(activity.getCanonicalName())) {
                return act;
            }

        }
        return null;
    }

}
