/*
 * Composable slot adapter that renders either the icon or the label of a CastMiniControllerAssets.
 * The variant fixed at construction picks the renderer, and invoke passes the Composer and the
 * change bitmask straight through, returning Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastMiniControllerAssetsFunction implements Function2 {
    public final int variant;
    public final CastMiniControllerAssets assets;

    public CastMiniControllerAssetsFunction(CastMiniControllerAssets castMiniControllerAssets, int variant) {
        this.variant = variant;
        this.assets = castMiniControllerAssets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed to int, so a null here throws NullPointerException.
        // Variant 0 draws the icon and any other value draws the label.
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                CastMiniControllerBarKt.miniControllerAssetsIcon(this.assets, (Composer) obj, changed);
                return Unit.INSTANCE;
            default:
                CastMiniControllerBarKt.miniControllerAssetsLabel(this.assets, (Composer) obj, changed);
                return Unit.INSTANCE;
        }
    }
}
