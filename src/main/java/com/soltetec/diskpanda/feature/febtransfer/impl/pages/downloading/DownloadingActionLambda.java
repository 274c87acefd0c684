/*
 * Wraps a zero-argument click action for a downloading-screen list item, holding the UI state,
 * item and callback so they can be passed on when the item is clicked.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadingActionLambda implements Function0 {
    // Chooses which item click handler this shared lambda forwards to.
    public final int selector;

    public final DownloadingUiState uiState;

    public final DownloadingItemState item;

    public final Function1 callback;

    public DownloadingActionLambda(DownloadingUiState uiState, DownloadingItemState item, Function1 callback, int selector) {
        this.selector = selector;
        this.uiState = uiState;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs the in-progress item handler, and any other value runs the completed
        // item handler.
        if (selector != 0) {
            DownloadingScreenKt.handleCompleteItemClick(uiState, item, callback);
            return kotlin.Unit.INSTANCE;
        }
        DownloadingScreenKt.handleDownloadingItemClick(uiState, item, callback);
        return kotlin.Unit.INSTANCE;
    }
}
