/*
 * Dispatches on kind to one of five callbacks that take the same two state holders. Kinds 0 to 3
 * call location permission handlers. Every other kind calls runAndHide from the theater folder
 * screen, so this class also serves code outside the permission flow.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;

public final class LocationPermissionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.i1_2 state;
    public final androidx.compose.runtime.i1_2 context;

    public LocationPermissionAction(androidx.compose.runtime.i1_2 screenState, androidx.compose.runtime.i1_2 screenState2, int i) {
        this.kind = i;
        this.state = screenState;
        this.context = screenState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LocationPermissionRequestKt.onPromptCleared(this.state, this.context);
            case 1:
                return LocationPermissionRequestKt.onSettingsDismissed(this.state, this.context);
            case 2:
                return LocationPermissionRequestKt.onPromptDismissed(this.state, this.context);
            case 3:
                return LocationPermissionRequestKt.onPromptSkipped(this.state, this.context);
            // This default branch covers kind 4 and any unexpected value alike.
            default:
                return TheaterFolderScreenKt.runAndHide(this.state, this.context);
        }
    }
}
