/*
 * Factory function that builds one part of the cast mini-controller from a Context, using the
 * shared CastMiniControllerViews holder. Variant 0 yields the root view, 1 the artwork, 2 the
 * play/pause control, and any other value the loading indicator.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CastMiniControllerSlotFunction implements Function1 {
    public final int variant;
    public final CastMiniControllerViews views;

    public CastMiniControllerSlotFunction(CastMiniControllerViews castMiniControllerViews, int variant) {
        this.variant = variant;
        this.views = castMiniControllerViews;
    }

    @Override
    public final Object invoke(Object obj) {
        // The chosen builder's result is returned as is. A non-Context argument throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return CastMiniControllerBarKt.createControllerRootView(this.views, (Context) obj);
            case 1:
                return CastMiniControllerBarKt.createControllerArtworkView(this.views, (Context) obj);
            case 2:
                return CastMiniControllerBarKt.createControllerPlayPauseView(this.views, (Context) obj);
            default:
                return CastMiniControllerBarKt.createControllerLoadingView(this.views, (Context) obj);
        }
    }
}
