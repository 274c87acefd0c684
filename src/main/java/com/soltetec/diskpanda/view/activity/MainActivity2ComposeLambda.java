/*
 * Wraps two MainActivity2 composable functions as a Function2 of (composer, changed); it holds
 * only the activity and a $variant that chooses the target.
 */
package com.soltetec.diskpanda.view.activity;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable (composer, changed) lambdas of MainActivity2; the variant picks the content.
public final class MainActivity2ComposeLambda implements Function2 {
    public final int $variant;
    public final MainActivity2 activity;

    public MainActivity2ComposeLambda(MainActivity2 activity, int variant) {
        this.$variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $variant = this.$variant;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // Variant 0 gives the themed content; any other value gives the login content.
        switch ($variant) {
            case 0: return MainActivity2.themedContent(this.activity, $composer, $changed);
            default: return MainActivity2.loginContent(this.activity, $composer, $changed);
        }
    }
}
