/*
 * A no-argument action bound to one SearchViewModel. Id 0 calls onSearchActionClicked, any other
 * id calls onSearchScreenLoaded, and the target's result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelAction implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchViewModel viewModel;

    public SearchViewModelAction(SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        // An unexpected id does not fail; it silently runs the loaded handler.
        switch (this.id) {
            case 0:
                return SearchScreenKt.onSearchActionClicked(this.viewModel);
            default:
                return SearchScreenKt.onSearchScreenLoaded(this.viewModel);
        }
    }
}
