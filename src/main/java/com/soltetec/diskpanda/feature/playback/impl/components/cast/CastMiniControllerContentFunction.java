/*
 * Composable slot adapter over CastMiniControllerViews. It draws the artwork for variant 0 and the
 * primary content for any other variant, forwards the Composer and the unboxed change bitmask, and
 * returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastMiniControllerContentFunction implements Function2 {
    public final int variant;
    public final CastMiniControllerViews views;

    public CastMiniControllerContentFunction(CastMiniControllerViews castMiniControllerViews, int variant) {
        this.variant = variant;
        this.views = castMiniControllerViews;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer means a null second argument throws NullPointerException before
        // anything is drawn.
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                CastMiniControllerBarKt.CastMiniControllerArtwork(this.views, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                CastMiniControllerBarKt.CastMiniControllerPrimary(this.views, (Composer) obj, changed);
                return Unit.INSTANCE;
        }
    }
}
