/*
 * Wraps one of three permission-screen callbacks as a no-argument function. The kind fixed at
 * construction picks which top-level function receives the stored context and state each time
 * invoke runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

public final class ContextPermissionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final android.content.Context context;
    public final androidx.compose.runtime.i1_2 state;

    public ContextPermissionAction(android.content.Context context, androidx.compose.runtime.i1_2 screenState, int i) {
        this.kind = i;
        this.context = context;
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CameraScanPermissionRequestKt.openAppSettings(this.context, this.state);
            case 1:
                return PostNotificationPermissionRequestKt.showRationaleIfDenied(this.context, this.state);
            // Any kind other than 0 or 1, negative values included, falls through to
            // openSettingsAndDismiss.
            default:
                return PostNotificationPermissionRequestKt.openSettingsAndDismiss(this.context, this.state);
        }
    }
}
