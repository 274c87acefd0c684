/*
 * Wraps a content lambda in one of three provider composables chosen by kind. A kind of 0 calls
 * WithFilePreviewPreviewPorts, 1 calls WithMetadataDetailPanePorts, and any other value calls
 * BadgePaletteKt.ProvideBadgePalette; every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.ui.player.theme.BadgePaletteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewBadgeLambda implements Function2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    public final Function2 content;
    public final int number;

    public PreviewBadgeLambda(Function2 content, int number, int kind) {
        this.kind = kind;
        this.content = content;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (kind == 0) {
            // The stored number, not the incoming changed mask, is what gets forwarded: bit 0 is
            // set first and the result passes through updateChangedFlags, so a stored 6 goes in as
            // 6 | 1 = 7 before that call.
            FilePreviewStackPreviewHostKt.WithFilePreviewPreviewPorts(content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            FilePreviewStackPreviewHostKt.WithMetadataDetailPanePorts(content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
            return Unit.INSTANCE;
        }
        BadgePaletteKt.ProvideBadgePalette(content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
        return Unit.INSTANCE;
    }
}
