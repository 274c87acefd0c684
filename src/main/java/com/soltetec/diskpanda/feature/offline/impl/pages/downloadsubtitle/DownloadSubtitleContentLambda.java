/*
 * Wraps a one-argument callback that takes a LazyListScope and passes it, with the stored state
 * and action callback, to one of two DownloadSubtitleScreenKt list-content functions, so one class
 * serves both list-building lambdas.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadSubtitleContentLambda implements Function1 {
    // Selects which screen function this instance forwards to.
    public final int $arity;
    public final Function1 $onAction;
    public final DownloadSubtitleUiState $state;

    public DownloadSubtitleContentLambda(DownloadSubtitleUiState downloadSubtitleUiState, Function1 function1, int i) {
        this.$arity = i;
        this.$state = downloadSubtitleUiState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        // A value of 0 picks subtitleListContent, and any other value, not only 1, falls through
        // to languageListContent.
        switch (this.$arity) {
            case 0:
                // The cast throws ClassCastException if the argument is not a LazyListScope.
                DownloadSubtitleScreenKt.subtitleListContent((LazyListScope) p0, this.$state, this.$onAction);
                return Unit.INSTANCE;
            default:
                DownloadSubtitleScreenKt.languageListContent((LazyListScope) p0, this.$state, this.$onAction);
                return Unit.INSTANCE;
        }
    }

}
