/*
 * Routes clicks on search results to SearchScreenKt handlers: articles, files, and an integer
 * argument for id 2. Each handler receives the same captured view model and navigation callbacks
 * plus the clicked value, and the id decides how that value is cast.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;

import kotlin.jvm.functions.Function1;

public final class SearchItemClickLambda implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchScreenNavCallbacks callbacks;
    public final SearchViewModel viewModel;

    /**
     * Both constructors take the same two objects in opposite order and fill the same named
     * fields, so either argument order yields an identical instance.
     */
    public SearchItemClickLambda(SearchViewModel searchViewModel, SearchScreenNavCallbacks searchScreenNavCallbacks, int id) {
        this.id = id;
        this.viewModel = searchViewModel;
        this.callbacks = searchScreenNavCallbacks;
    }

    public SearchItemClickLambda(SearchScreenNavCallbacks searchScreenNavCallbacks, SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.callbacks = searchScreenNavCallbacks;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.onArticleClicked(this.callbacks, this.viewModel, (SearchArticleItem) obj);
            case 1:
                return SearchScreenKt.buildSearchFileItemAction(this.viewModel, this.callbacks, (SearchFileItem) obj);
            case 2:
                // The argument is unboxed from Integer, so a null argument throws
                // NullPointerException and a non-Integer one throws ClassCastException.
                return SearchScreenKt.searchScreenModelContent(this.callbacks, this.viewModel, ((Integer) obj).intValue());
            default:
                return SearchScreenKt.onFileClicked(this.viewModel, this.callbacks, (SearchFileItem) obj);
        }
    }
}
