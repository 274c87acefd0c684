/*
 * Adapts two MainActivity2 dialog-content functions to Kotlin's two-argument Function2, so they
 * can be passed where a (composer, changed) lambda is expected. The captured activity and root
 * container state are forwarded unchanged, and $variant picks which static function receives them.
 */
package com.soltetec.diskpanda.view.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

// Dialog content lambdas of MainActivity2; the variant picks the dialog.
public final class MainActivity2BinaryLambda implements Function2 {
    public final int $variant;
    public final MainActivity2 activity;
    public final State rootContainerViewState$delegate;

    public MainActivity2BinaryLambda(MainActivity2 activity, State rootContainerViewState$delegate, int variant) {
        this.$variant = variant;
        this.activity = activity;
        this.rootContainerViewState$delegate = rootContainerViewState$delegate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $variant = this.$variant;
        Composer $composer = (Composer) composer;
        // The changed argument must be a boxed Integer; a null fails on unboxing and any other
        // type fails the cast.
        int $changed = (Integer) changed;
        // Only 0 selects the migrating dialog; every other value, including negatives, falls
        // through to the server-maintenance dialog.
        switch ($variant) {
            case 0: return MainActivity2.migratingDialogContent(this.activity, this.rootContainerViewState$delegate, $composer, $changed);
            default: return MainActivity2.serverMaintenanceDialogContent(this.activity, this.rootContainerViewState$delegate, $composer, $changed);
        }
    }
}
