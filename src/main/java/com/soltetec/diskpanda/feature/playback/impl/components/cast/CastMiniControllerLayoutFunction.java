/*
 * Restart lambda for the cast mini-controller bar. It captures the bar's arguments and call
 * bitmasks so the Compose runtime can re-run CastMiniControllerBar with the same inputs when the
 * bar's scope is invalidated. Both branches make the same call with the same arguments, and the
 * second invoke argument is never read.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CastMiniControllerLayoutFunction implements Function2 {
    public final int variant;
    public final CastMiniControllerAssets assets;
    public final Modifier modifier;
    public final Function1 action;
    /**
     * Change bitmask from the original call. On each re-run it is ORed with 1 and then passed
     * through updateChangedFlags, so a captured 4 reaches updateChangedFlags as 5.
     */
    public final int changedFlags;
    /**
     * Bitmask of parameters left at their defaults, passed through unchanged so the same defaults
     * apply on every re-run.
     */
    public final int defaultFlags;

    public CastMiniControllerLayoutFunction(CastMiniControllerAssets castMiniControllerAssets, Modifier modifier, Function1 function1, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.assets = castMiniControllerAssets;
        this.modifier = modifier;
        this.action = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CastMiniControllerBarKt.CastMiniControllerBar(this.assets, this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                CastMiniControllerBarKt.CastMiniControllerBar(this.assets, this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
