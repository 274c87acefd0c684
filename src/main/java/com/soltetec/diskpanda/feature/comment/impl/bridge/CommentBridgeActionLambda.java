/*
 * Wraps a ReplyDetailViewModel as a one-argument function whose behavior is picked by a variant
 * fixed at construction. Variant 0 attaches a CommentComposerHolder through
 * CommentStackNavBindingsHostPortImpl. Variants 1 and 2 send a CommentReviewItem to the click and
 * reply handlers of ReplyDetailScreenKt, and any other value sends it to the more handler.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class CommentBridgeActionLambda implements Function1 {

    public final int variant;

    public final ReplyDetailViewModel viewModel;

    public CommentBridgeActionLambda(ReplyDetailViewModel replyDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = replyDetailViewModel;
    }

    @Override // pr.Function1
    public final Object invoke(Object argument) {
        // Any value other than 0, 1 or 2, negatives included, falls through to the more handler,
        // so variant 5 behaves like variant 3. Each branch casts the argument, so the caller must
        // pass the type that matches the variant.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.attachReplyDetailComposer(this.viewModel, (CommentComposerHolder) argument);
            case 1:
                return ReplyDetailScreenKt.onReplyItemClick(this.viewModel, (CommentReviewItem) argument);
            case 2:
                return ReplyDetailScreenKt.onReplyItemReply(this.viewModel, (CommentReviewItem) argument);
            default:
                return ReplyDetailScreenKt.onReplyItemMore(this.viewModel, (CommentReviewItem) argument);
        }
    }
}
