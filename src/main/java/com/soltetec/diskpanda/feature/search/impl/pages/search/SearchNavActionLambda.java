/*
 * A no-argument action holding the search navigation callbacks and view model, which both targets
 * receive in the same order. Id 0 runs the back-click handler, every other id builds the
 * screen-content action, and the target's result is returned as is.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import kotlin.jvm.functions.Function0;

public final class SearchNavActionLambda implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchScreenNavCallbacks callbacks;
    public final SearchViewModel viewModel;

    public SearchNavActionLambda(SearchScreenNavCallbacks searchScreenNavCallbacks, SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.callbacks = searchScreenNavCallbacks;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return SearchScreenKt.onBackClicked(this.callbacks, this.viewModel);
            default:
                return SearchScreenKt.buildSearchScreenContentAction(this.callbacks, this.viewModel);
        }
    }
}
