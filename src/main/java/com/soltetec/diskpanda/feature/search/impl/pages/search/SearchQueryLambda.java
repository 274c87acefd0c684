/*
 * Handles a new query string by giving the target the captured keyboard controller, focus manager
 * and view model along with the string. Id 0 calls onQueryChanged and any other id calls
 * onQueryChangedAndFocus. A non-String argument throws ClassCastException, while null passes the
 * cast.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class SearchQueryLambda implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focus;
    public final SearchViewModel viewModel;

    public SearchQueryLambda(SoftwareKeyboardController keyboard, FocusManager focus, SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.keyboard = keyboard;
        this.focus = focus;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.onQueryChanged(this.keyboard, this.focus, this.viewModel, (String) obj);
            default:
                return SearchScreenKt.onQueryChangedAndFocus(this.keyboard, this.focus, this.viewModel, (String) obj);
        }
    }
}
