/*
 * Packs four external-storage permission callbacks into one no-argument function type. The kind
 * picks the callback, and every branch receives the same three state holders in constructor order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

public final class ExternalStoragePermissionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.i1_2 state;
    public final androidx.compose.runtime.i1_2 context;
    public final androidx.compose.runtime.i1_2 launcher;

    public ExternalStoragePermissionAction(androidx.compose.runtime.i1_2 screenState, androidx.compose.runtime.i1_2 screenState2, androidx.compose.runtime.i1_2 screenState3, int i) {
        // Arguments are stored in the order given, so the second and third values become the
        // fields named context and launcher. All three share one type, so swapping them at a call
        // site still compiles.
        this.kind = i;
        this.state = screenState;
        this.context = screenState2;
        this.launcher = screenState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExternalStoragePermissionRequestKt.onCancelRationale(this.state, this.context, this.launcher);
            case 1:
                return ExternalStoragePermissionRequestKt.onDismissSheet(this.state, this.context, this.launcher);
            case 2:
                return ExternalStoragePermissionRequestKt.onCancelSettings(this.state, this.context, this.launcher);
            // Kinds outside 0 to 2 all reach onPromptDismissed.
            default:
                return ExternalStoragePermissionRequestKt.onPromptDismissed(this.state, this.context, this.launcher);
        }
    }
}
