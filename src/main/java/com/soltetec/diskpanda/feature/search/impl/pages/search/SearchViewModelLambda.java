/*
 * Applies one argument to a captured SearchViewModel through six SearchScreenKt handlers. The id
 * decides both the handler and the argument's cast: String for ids 0, 3 and 4,
 * SearchSuggestionTagsItem for ids 1 and 2, and SearchType otherwise. Every branch ignores the
 * handler's result and returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchViewModelLambda implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchViewModel viewModel;

    public SearchViewModelLambda(SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                SearchScreenKt.onKeywordSubmitted(this.viewModel, (String) obj);
                return Unit.INSTANCE;
            case 1:
                SearchScreenKt.onSuggestionTagClicked(this.viewModel, (SearchSuggestionTagsItem) obj);
                return Unit.INSTANCE;
            case 2:
                SearchScreenKt.onTagSuggestionSelected(this.viewModel, (SearchSuggestionTagsItem) obj);
                return Unit.INSTANCE;
            case 3:
                SearchScreenKt.onKeywordChange(this.viewModel, (String) obj);
                return Unit.INSTANCE;
            case 4:
                SearchScreenKt.SearchWithQuery(this.viewModel, (String) obj);
                return Unit.INSTANCE;
            // Ids 5 and above, and any negative id, land here and need a SearchType argument. A
            // String passed with such an id throws ClassCastException.
            default:
                SearchScreenKt.onSearchTypeChanged(this.viewModel, (SearchType) obj);
                return Unit.INSTANCE;
        }
    }
}
