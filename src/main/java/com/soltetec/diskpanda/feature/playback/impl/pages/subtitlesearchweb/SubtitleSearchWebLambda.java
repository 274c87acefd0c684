/*
 * Wraps two single-argument callbacks that share a captured query in one Function1 class. Kind 0
 * hands the query and a WebView argument to AndroidView$lambda$1, and any other kind hands the
 * query and a view model factory to createViewModel.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class SubtitleSearchWebLambda implements Function1 {
    public final int kind;
    public final String query;

    public SubtitleSearchWebLambda(String query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    // kind selects which of the two captured lambda bodies runs
    @Override
    public final Object invoke(Object arg) {
        Object createViewModel;
        switch (this.kind) {
            case 0:
                return SubtitleSearchWebScreenKt.AndroidView$lambda$1(this.query, (WebView) arg);
            default:
                // Every non-zero kind lands here, so the argument must be a Factory or the cast
                // fails.
                createViewModel = SubtitleSearchWebScreenKt.createViewModel(this.query, (SubtitleSearchWebViewModel.Factory) arg);
                return createViewModel;
        }
    }
}
