package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Defers one of two jank-tracking composables for a scrollable state and a text label.
 */
public final class TrackedContentLambda implements Function2 {
    public final androidx.compose.foundation.gestures.r4_2 modifier;
    public final String text;
    public final int changedBits;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Variant 0 selects trackScrollableJank; every other value selects trackScrollableJankState.
     */
    public TrackedContentLambda(androidx.compose.foundation.gestures.r4_2 state, String str, int i, int i2) {
        this.variant = i2;
        this.modifier = state;
        this.text = str;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.variant;
        int intValue = ((Integer) obj).intValue();
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                return JankStatsExtensionsKt.trackScrollableJank(this.modifier, this.text, this.changedBits, composer2, intValue);
            default:
                return JankStatsExtensionsKt.trackScrollableJankState(this.modifier, this.text, this.changedBits, composer2, intValue);
        }
    }
}
