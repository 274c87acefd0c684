/*
 * A zero-argument function that captures a search item and a callback. The constructor used fixes
 * kind, and invoke forwards the item and callback to one of two nested lambdas in
 * SearchArticleDialogScreenKt and returns the result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchArticleItemThunk implements Function0 {
    // Set by the constructor used: 0 for the item lambda, 1 for the action button lambda.
    public final int kind;
    public final SearchArticleItem item;
    public final Function1 callback;

    /**
     * The parameter order (item, callback) is what selects kind 0, which leads to
     * drawSearchArticleItem$lambda$0.
     */
    public SearchArticleItemThunk(SearchArticleItem searchArticleItem, Function1 function1) {
        this.kind = 0;
        this.item = searchArticleItem;
        this.callback = function1;
    }

    /**
     * The reversed order (callback, item) selects kind 1, which leads to
     * drawSearchArticleItemActionButton$lambda$0. Swapping the arguments at a call site changes
     * which lambda runs.
     */
    public SearchArticleItemThunk(Function1 function1, SearchArticleItem searchArticleItem) {
        this.kind = 1;
        this.callback = function1;
        this.item = searchArticleItem;
    }

    @Override
    public final Object invoke() {
        // Kind is only ever set to 0 or 1 by the two constructors, so the default branch handles
        // exactly kind 1.
        switch (this.kind) {
            case 0:
                return SearchArticleDialogScreenKt.drawSearchArticleItem$lambda$0(this.item, this.callback);
            default:
                return SearchArticleDialogScreenKt.drawSearchArticleItemActionButton$lambda$0(this.item, this.callback);
        }
    }
}
