/*
 * A no-argument function that holds a two-argument handler and a comment review item. When
 * invoked, it calls one of four CommentItemsKt functions with both, chosen by kind, and returns
 * that function's result unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentActionThunk implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final Function2 handler;
    public final CommentReviewItem item;

    public CommentActionThunk(Function2 function2, CommentReviewItem commentReviewItem, int i) {
        this.kind = i;
        this.handler = function2;
        this.item = commentReviewItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every branch passes the handler first and the item second.
                return CommentItemsKt.applyHandler(this.handler, this.item);
            case 1:
                return CommentItemsKt.callHandler(this.handler, this.item);
            case 2:
                return CommentItemsKt.runHandler(this.handler, this.item);
            // Kind 3 and any value outside 0 to 2 reach triggerHandler.
            default:
                return CommentItemsKt.triggerHandler(this.handler, this.item);
        }
    }
}
