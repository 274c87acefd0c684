/*
 * Lets a scroll jank tracker be invoked later as a composable lambda. The ScrollableState, a
 * string and an int are captured, and invoke calls one of two JankStatsExtensionsKt functions with
 * them and the Composer.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TrackedContentLambda implements Function2 {
    /**
     * Holds the ScrollableState handed to the constructor.
     */
    public final ScrollableState modifier;
    public final String text;
    public final int changedBits;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Variant 0 selects TrackScrollJank; every other value selects its ScrollableState receiver form.
     */
    public TrackedContentLambda(ScrollableState state, String str, int i, int i2) {
        this.variant = i2;
        this.modifier = state;
        this.text = str;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Both branches return Unit.INSTANCE and pass changedBits through updateChangedFlags with
        // its low bit set, so 4 becomes 5.
        int i = this.variant;
        int intValue = ((Integer) obj).intValue();
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                JankStatsExtensionsKt.TrackScrollJank(this.modifier, this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                JankStatsExtensionsKt.trackScrollJankReceiver(this.modifier, this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
