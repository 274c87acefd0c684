/*
 * Puts ten no-argument MainActivity2 callbacks behind one Function0 class keyed by $variant.
 * invoke returns whatever the chosen static method returns, with the captured activity as its only
 * argument.
 */
package com.soltetec.diskpanda.view.activity;

import kotlin.jvm.functions.Function0;

// No-argument callbacks of MainActivity2; the variant picks the target.
public final class MainActivity2NoArgLambda implements Function0 {
    public final int $variant;
    public final MainActivity2 activity;

    public MainActivity2NoArgLambda(MainActivity2 activity, int variant) {
        this.$variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 8 each map to one callback. 9 and any value outside 0 to 9 reach the
        // default, which hides the server-maintenance action, so an unexpected variant runs that
        // callback instead of throwing.
        switch (this.$variant) {
            case 0: return MainActivity2.onNotificationPromptDismissed(this.activity);
            case 1: return MainActivity2.hideServerMaintenanceFromLambda(this.activity);
            case 2: return MainActivity2.isMusicBottomShowing(this.activity);
            case 3: return MainActivity2.sendMusicPlayAction(this.activity);
            case 4: return MainActivity2.finishActivity(this.activity);
            case 5: return MainActivity2.navigateToAccount(this.activity);
            case 6: return MainActivity2.shouldShowNotificationPrompt(this.activity);
            case 7: return MainActivity2.markNotificationPermissionDenied(this.activity);
            case 8: return MainActivity2.hideMigrateDialog(this.activity);
            default: return MainActivity2.hideServerMaintenanceAction(this.activity);
        }
    }
}
