package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda that defers one call on a captured target; the target's runtime type must
 * match the kind.
 */
public final class DeferredCallLambda implements Function0 {
    // Selects which call invoke() makes with the captured target.
    public final int kind;
    public final Object target;

    /**
     * kind 0 needs a SliderLengthCalculator, 1 an ScrollableState, 2 a PagerState, and 3 and any other value the
     * matching debounced holder; a mismatch fails only when invoke() runs.
     */
    public DeferredCallLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FilledSliderKt.logContinuousSliderRange((SliderLengthCalculator) this.target);
            case 1:
                return JankStatsExtensionsKt$TrackScrollJank$2$1.scrollInProgress((ScrollableState) this.target);
            case 2:
                return UrlImageViewerKt$UrlImageViewer$2$1.displayedPage((PagerState) this.target);
            case 3:
                return DebouncerKt.invokeDebouncedCombinedClick((DebouncerKt$debouncedCombinedClickable$lambda$0$$inlined$debounced$1) this.target);
            default:
                return DebouncerKt.invokeDebouncedClick((DebouncerKt$debouncedClickable$lambda$0$$inlined$debounced$1) this.target);
        }
    }
}
