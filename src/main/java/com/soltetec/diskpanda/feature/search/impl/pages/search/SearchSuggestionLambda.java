/*
 * Wraps a suggestion state and a callback as a Function3 whose invoke arguments are cast to
 * ColumnScope, Composer and Integer and passed through in that order. Id 0 calls
 * suggestionBottomContent and any other id bottomSuggestionContent. Both receive the captured
 * suggestion and callback first.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchSuggestionLambda implements Function3 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchUiState.ShowSuggestion suggestion;
    public final Function1 callback;

    public SearchSuggestionLambda(SearchUiState.ShowSuggestion showSuggestion, Function1 function1, int id) {
        this.id = id;
        this.suggestion = showSuggestion;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.suggestionBottomContent(this.suggestion, this.callback, (ColumnScope) o, (androidx.compose.runtime.Composer) o2, ((Integer) o3).intValue());
            default:
                return SearchScreenKt.bottomSuggestionContent(this.suggestion, this.callback, (ColumnScope) o, (androidx.compose.runtime.Composer) o2, ((Integer) o3).intValue());
        }
    }
}
