package com.soltetec.diskpanda.utils.tool;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * The activity stack, as tracked by the served utilcode library's lifecycle callbacks.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static List<Activity> getActivityList() {
        Utils.getApp();
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getTopActivity() {
        Utils.getApp();
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /** The activity on top, or the Application when there is none. */
    public static Context getTopActivityOrApp() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    public static void finishAllActivities() {
        Utils.getApp();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
