/*
 * Wraps a single call to DownloadSubtitleCountKt.drawRoundedPill as a one-argument function, so it
 * can be handed to an API that supplies the DrawScope receiver.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Captures timing, sizes and stroke width for one draw call against the received DrawScope.
 */
public final class DownloadSubtitleCountLambda implements Function1 {
    public final long durationMillis;
    public final float startSize;
    public final float endSize;
    public final float strokeWidth;

    /**
     * The parameter order differs from the field order: startSize comes first, then
     * durationMillis.
     */
    public DownloadSubtitleCountLambda(float startSize, long durationMillis, float endSize, float strokeWidth) {
        this.durationMillis = durationMillis;
        this.startSize = startSize;
        this.endSize = endSize;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object object) {
        float f = this.strokeWidth;
        DownloadSubtitleCountKt.drawRoundedPill((DrawScope)object, this.durationMillis, this.startSize, this.endSize, f);
        // Returns Unit because the draw call produces no value.
        return Unit.INSTANCE;
    }
}
