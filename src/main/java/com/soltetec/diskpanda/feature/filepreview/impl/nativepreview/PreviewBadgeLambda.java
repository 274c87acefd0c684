package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.o_2;

import com.soltetec.diskpanda.core.ui.player.theme.BadgePaletteKt;

import pr.n_2;

/**
 * Wraps captured content and a number for one of three render calls chosen by kind.
 */
public final class PreviewBadgeLambda implements n_2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    public final n_2 content;
    public final int number;

    public PreviewBadgeLambda(n_2 content, int number, int kind) {
        this.kind = kind;
        this.content = content;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        o_2 composer = (o_2) composerValue;
        int changed = (Integer) changedValue;
        // kind 0 selects renderWrappedContent, 1 selects renderWrappedHost, and any other value
        // selects BadgePaletteKt.renderBadge.
        if (kind == 0) {
            return FilePreviewStackPreviewHostKt.renderWrappedContent(content, number, composer, changed);
        }
        if (kind == 1) {
            return FilePreviewStackPreviewHostKt.renderWrappedHost(content, number, composer, changed);
        }
        return BadgePaletteKt.renderBadge(content, number, composer, changed);
    }
}
