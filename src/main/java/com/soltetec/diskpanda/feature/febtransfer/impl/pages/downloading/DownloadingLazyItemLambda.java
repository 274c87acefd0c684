/*
 * Provides a four-argument lazy-list item body for the downloading screen. It passes the captured
 * UI state and callback, along with each call's scope, item, composer and flags, to the item
 * composable and returns Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DownloadingLazyItemLambda implements Function4 {
    // Chooses which list's item content this shared lambda forwards to.
    public final int selector;

    public final DownloadingUiState state;

    public final Function1 callback;

    public DownloadingLazyItemLambda(DownloadingUiState state, Function1 callback, int selector) {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composer, Object changed) {
        // Selector 0 draws an in-progress item and any other value draws a completed item. Wrong
        // argument types throw ClassCastException at the casts.
        if (selector != 0) {
            DownloadingScreenKt.completeItemContent(state, callback, (LazyItemScope) scope, (DownloadingItemState) item, (Composer) composer, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        }
        DownloadingScreenKt.downloadingItemContent(state, callback, (LazyItemScope) scope, (DownloadingItemState) item, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
