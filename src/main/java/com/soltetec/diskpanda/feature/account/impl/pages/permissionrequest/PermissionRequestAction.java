/*
 * Selects by kind one of four permission-request launchers, for camera scan, external storage,
 * location or post notification. Each launcher receives the same stored state and launcher holder
 * when invoke runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

public final class PermissionRequestAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final e.h_2 state;
    public final androidx.compose.runtime.i1_2 launcher;

    public PermissionRequestAction(e.h_2 state, androidx.compose.runtime.i1_2 screenState, int i) {
        this.kind = i;
        this.state = state;
        this.launcher = screenState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CameraScanPermissionRequestKt.launchPermissionRequest(this.state, this.launcher);
            case 1:
                return ExternalStoragePermissionRequestKt.onRequestPermissions(this.state, this.launcher);
            case 2:
                return LocationPermissionRequestKt.launchPermissionRequest(this.state, this.launcher);
            // Kind 3, every larger kind and any negative kind start the post notification path.
            default:
                return PostNotificationPermissionRequestKt.dismissAndLaunchPermission(this.state, this.launcher);
        }
    }
}
