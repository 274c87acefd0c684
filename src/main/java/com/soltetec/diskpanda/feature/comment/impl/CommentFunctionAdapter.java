/*
 * Turns one int index into one of thirty fixed one-argument calls, so a single class can stand in
 * for many callbacks across the comment, at-user, review, transfer and cloud-task screens. The
 * index is set at construction and read on every invoke call. invoke casts the incoming argument
 * to the type its target expects and returns whatever that target returns. Indexes 0 to 28 each
 * select their own target, and every other value falls through to the last one.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.CommentActionBarKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserPendingHandlers;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserRouter;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.ComposableSingletons$EditReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.ComposableSingletons$FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ComposableSingletons$ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ComposableSingletons$ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.ComposableSingletons$SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.ComposableSingletons$SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferSelectedFile;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferStoreImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Single-argument callback whose target is chosen by the variant index.
public final class CommentFunctionAdapter implements Function1 {

    /**
     * invoke reads this selector on every call. Because it is final, one instance always routes to
     * the same target.
     */
    public final int variant;

    /**
     * The index is stored without a range check, so an out-of-range value is not rejected here and
     * later reaches the default branch.
     */
    public CommentFunctionAdapter(int i) {
        this.variant = i;
    }

    /**
     * This is the erased Function1 entry point. The argument arrives as Object and is cast per
     * case, so passing the wrong type for the chosen index throws ClassCastException rather than
     * being ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // For example, an adapter built with 18 casts its argument to ForumListOrder and forwards
        // it, while one built with 4 expects an ArrayList.
        switch (i) {
            case 0:
                // Cases 0 and 2 both accept a CommentReviewItem but call different targets, so the
                // index decides which one runs, not the argument type.
                return ComposableSingletons$CommentListScreenContentKt.noopItemCallback((CommentReviewItem) obj);
            case 1:
                return ComposableSingletons$CommentListScreenContentKt.noopStringCallback((String) obj);
            case 2:
                return ComposableSingletons$CommentListScreenContentKt.noopItemCallbackB((CommentReviewItem) obj);
            case 3:
                return CommentActionBarKt.ignoreText((String) obj);
            case 4:
                // Cases 4 to 6 cast to a raw ArrayList, so the element types are not checked at
                // this cast.
                return AtUserPendingHandlers.Handlers.defaultUsersSelected$lambda$1((ArrayList) obj);
            case 5:
                return AtUserRouter.discardNavUserList$lambda$1((ArrayList) obj);
            case 6:
                return AtUserRouter.discardUserList$lambda$1((ArrayList) obj);
            case 7:
                return ComposableSingletons$EditReviewScreenKt.ignoreTitleChange((String) obj);
            case 8:
                return ComposableSingletons$EditReviewScreenKt.ignoreContentChange((String) obj);
            case 9:
                return ComposableSingletons$FullReplyScreenKt.noOpTextChange((String) obj);
            case 10:
                return FullReplyScreenKt.noOpContentChange((String) obj);
            case 11:
                return ComposableSingletons$ReviewDetailScreenKt.ignoreReviewClick((CommentReviewModel) obj);
            case 12:
                return ComposableSingletons$ReviewDetailScreenKt.ignoreTextChange((String) obj);
            case 13:
                return ComposableSingletons$ReviewDetailScreenKt.ignoreReviewMore((CommentReviewModel) obj);
            case 14:
                return ComposableSingletons$ReviewDetailScreenKt.ignoreTextInput((String) obj);
            case 15:
                return ComposableSingletons$ReviewDetailScreenKt.ignoreTextAction((String) obj);
            case 16:
                return ComposableSingletons$ReviewListScreenKt.ignoreReviewAction$lambda$1((CommentReviewModel) obj);
            case 17:
                return ComposableSingletons$ReviewListScreenKt.ignoreReviewClick$lambda$1((CommentReviewModel) obj);
            case 18:
                return ComposableSingletons$ReviewListScreenKt.ignoreOrderSelect$lambda$1((ForumListOrder) obj);
            case 19:
                return ComposableSingletons$ReviewListScreenKt.ignoreReviewMore$lambda$1((CommentReviewModel) obj);
            case 20:
                return ComposableSingletons$SendReviewScreenKt.ignoreTitleChange((String) obj);
            case 21:
                return ComposableSingletons$SendReviewScreenKt.ignoreContentChange((String) obj);
            case 22:
                return ComposableSingletons$SingleReviewScreenKt.onReviewClick((CommentReviewModel) obj);
            case 23:
                return ComposableSingletons$SingleReviewScreenKt.onTextChange((String) obj);
            case 24:
                // This is the only case that takes a CreateFebTransferSelectedFile, and its result
                // is passed back unchanged.
                return CreateFebTransferStoreImpl.selectedFileName$lambda$2((CreateFebTransferSelectedFile) obj);
            case 25:
                return CloudTaskCompleteScreenKt.ignoreTextChanged((String) obj);
            case 26:
                return CloudTaskCompleteScreenKt.ignoreTextInput((String) obj);
            case 27:
                return CloudTaskCompleteScreenKt.noOpStringAction((String) obj);
            case 28:
                return CloudTaskDownloadingScreenKt.previewTextAction((String) obj);
            // This branch catches 29 and every other value, including negatives and numbers above
            // 29, so a mistyped index silently reaches this target instead of failing.
            default:
                return CloudTaskDownloadingScreenKt.previewSelectAction((String) obj);
        }
    }
}
