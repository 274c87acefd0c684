/*
 * Wraps two no-argument callbacks around one captured onDismiss in a single Function0. Kind 0
 * routes it through SubtitleSearchWebViewModel$startDownload$1.runCallback, any other kind through
 * SubtitleSearchWebScreenKt.invokeCallback, and invoke returns whatever that helper returns.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import kotlin.jvm.functions.Function0;

public final class SubtitleSearchWebThunk implements Function0 {
    public final int kind;
    public final Function0 onDismiss;

    public SubtitleSearchWebThunk(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    // kind selects which of the two captured lambda bodies runs
    @Override
    public final Object invoke() {
        Object unit;
        Object invokeCallback;
        switch (this.kind) {
            case 0:
                unit = SubtitleSearchWebViewModel$startDownload$1.runCallback(this.onDismiss);
                return unit;
            default:
                // All non-zero kinds take this branch, not just 1.
                invokeCallback = SubtitleSearchWebScreenKt.invokeCallback(this.onDismiss);
                return invokeCallback;
        }
    }
}
