/*
 * Adapts one captured object and one incoming argument to three search helpers through a single
 * Function1. Id 0 and the default pair a route or nav-args object with a view-model factory, and
 * id 1 pairs a callback with the keyboard action scope. invoke() casts the target without
 * checking, so its type must match the id.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchFactoryLambda implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final Object target;

    public SearchFactoryLambda(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.createMoreMediaViewModel((SearchOverlayRoute) this.target, (SearchMoreMediaViewModel.Factory) obj);
            case 1:
                return SearchFileTextFieldKt.onKeyboardActionDone((Function0) this.target, (KeyboardActionScope) obj);
            default:
                return SearchScreenKt.createSearchViewModel((SearchScreenNavArgs) this.target, (SearchViewModel.Factory) obj);
        }
    }
}
