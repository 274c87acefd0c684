/*
 * A zero-argument function that captures a search item and two callbacks. When invoked, it calls
 * one of two nested lambdas in SearchArticleDialogScreenKt, chosen by kind, and returns that
 * lambda's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchArticleDialogItemThunk implements Function0 {
    // Selects which screen's lambda this forwards to.
    public final int kind;
    public final SearchArticleItem item;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public SearchArticleDialogItemThunk(SearchArticleItem searchArticleItem, Function1 function1, Function1 function12, int kind) {
        this.kind = kind;
        this.item = searchArticleItem;
        this.firstCallback = function1;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke() {
        // Both branches receive exactly the same item and callbacks, so kind alone decides which
        // nested lambda runs. Kind 0 picks $lambda$3$lambda$2, and every other value picks
        // $lambda$1$lambda$0.
        switch (this.kind) {
            case 0:
                return SearchArticleDialogScreenKt.drawSearchArticleShareLinksItem$lambda$3$lambda$2(this.item, this.firstCallback, this.secondCallback);
            default:
                return SearchArticleDialogScreenKt.drawSearchArticleShareLinksItem$lambda$1$lambda$0(this.item, this.firstCallback, this.secondCallback);
        }
    }
}
