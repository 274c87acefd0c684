/*
 * Receives a permission result as a boolean and forwards it to either the camera scan handler or
 * the post notification handler, together with the activity, the granted callback and a state
 * holder.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

import android.app.Activity;

public final class PermissionResultListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 granted;
    public final androidx.compose.runtime.i1_2 arg;

    /**
     * The two constructors differ only in parameter order. Passing the Function0 first sets kind
     * 0, for camera scan; passing the Activity first sets kind 1, for post notification.
     */
    public PermissionResultListener(kotlin.jvm.functions.Function0 function0, Activity activity, androidx.compose.runtime.i1_2 screenState) {
        this.kind = 0;
        this.granted = function0;
        this.activity = activity;
        this.arg = screenState;
    }

    public PermissionResultListener(Activity activity, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.i1_2 screenState) {
        this.kind = 1;
        this.activity = activity;
        this.granted = function0;
        this.arg = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // A null result throws on unboxing before dispatch, and so does a non-Boolean result.
        boolean result = (Boolean) obj;
        switch (i) {
            case 0:
                return CameraScanPermissionRequestKt.onPermissionResult(this.activity, this.granted, this.arg, result);
            default:
                return PostNotificationPermissionRequestKt.onPermissionResult(this.activity, this.granted, this.arg, result);
        }
    }
}
