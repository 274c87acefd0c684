/*
 * A deferred action that pairs one comment review item with a one-argument callback. When invoked,
 * it hands both to one of twenty-one functions in four classes and returns that function's result.
 * Kinds 0 to 11 go to CommentItemsKt, 12 goes to CommentListScreenContentKt, 13 to 19 go to
 * MediaCommentListContentKt, and every other value goes to ReviewDialogScreenKt. Each branch
 * passes the item first and the callback second.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentItemThunk implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final CommentReviewItem item;
    public final Function1 callback;

    /**
     * The two constructors differ only in the order of the callback and item parameters, so
     * callers may pass them either way. Both store the same fields, and the kind must always be
     * given explicitly.
     */
    public CommentItemThunk(Function1 function1, CommentReviewItem commentReviewItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = commentReviewItem;
    }

    public CommentItemThunk(CommentReviewItem commentReviewItem, Function1 function1, int i) {
        this.kind = i;
        this.item = commentReviewItem;
        this.callback = function1;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Copying the callback into a local does not change the arguments; this branch
                // behaves like those that read the field directly.
                Function1 callback = this.callback;
                return CommentItemsKt.forwardItem(this.item, callback);
            }
            case 1:
                return CommentItemsKt.deliverItem(this.item, this.callback);
            case 2:
                return CommentItemsKt.passItem(this.item, this.callback);
            case 3: {
                Function1 callback = this.callback;
                return CommentItemsKt.handItem(this.item, callback);
            }
            case 4: {
                Function1 callback = this.callback;
                return CommentItemsKt.sendItem(this.item, callback);
            }
            case 5: {
                Function1 callback = this.callback;
                return CommentItemsKt.emitItem(this.item, callback);
            }
            case 6:
                return CommentItemsKt.relayItem(this.item, this.callback);
            case 7: {
                Function1 callback = this.callback;
                return CommentItemsKt.supplyItem(this.item, callback);
            }
            case 8: {
                Function1 callback = this.callback;
                return CommentItemsKt.offerItem(this.item, callback);
            }
            case 9: {
                Function1 callback = this.callback;
                return CommentItemsKt.provideItem(this.item, callback);
            }
            case 10: {
                Function1 callback = this.callback;
                return CommentItemsKt.routeItem(this.item, callback);
            }
            case 11: {
                Function1 callback = this.callback;
                return CommentItemsKt.dispatchItem(this.item, callback);
            }
            // Kind 12 reaches the list screen's forwardItem. It shares its name with the
            // CommentItemsKt.forwardItem used by kind 0 but belongs to a different class, so the
            // two are separate functions.
            case 12: {
                Function1 callback = this.callback;
                return CommentListScreenContentKt.forwardItem(this.item, callback);
            }
            // Kinds 13 to 19 map in order onto MediaCommentListContentKt's forwardItem,
            // deliverItem, passItem, handItem, sendItem, emitItem and relayItem. Kinds 0 to 6 use
            // the same name sequence in CommentItemsKt.
            case 13: {
                Function1 callback = this.callback;
                return MediaCommentListContentKt.forwardItem(this.item, callback);
            }
            case 14: {
                Function1 callback = this.callback;
                return MediaCommentListContentKt.deliverItem(this.item, callback);
            }
            case 15:
                return MediaCommentListContentKt.passItem(this.item, this.callback);
            case 16:
                return MediaCommentListContentKt.handItem(this.item, this.callback);
            case 17: {
                Function1 callback = this.callback;
                return MediaCommentListContentKt.sendItem(this.item, callback);
            }
            case 18: {
                Function1 callback = this.callback;
                return MediaCommentListContentKt.emitItem(this.item, callback);
            }
            case 19: {
                Function1 callback = this.callback;
                return MediaCommentListContentKt.relayItem(this.item, callback);
            }
            // Kind 20, any larger value and any negative value land here. A new kind above 20
            // needs its own case before this default, or it will use the review dialog's
            // forwardItem.
            default: {
                Function1 callback = this.callback;
                return ReviewDialogScreenKt.forwardItem(this.item, callback);
            }
        }
    }
}
