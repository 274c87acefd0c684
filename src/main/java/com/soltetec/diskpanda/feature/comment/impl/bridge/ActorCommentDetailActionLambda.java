/*
 * Adapts an ActorCommentDetailViewModel into a one-argument Kotlin function. The handler it runs
 * is chosen by an integer variant fixed at construction. Variant 0 treats the argument as a
 * CommentComposerHolder and passes it, with the view model, to
 * CommentStackNavBindingsHostPortImpl. Any other variant treats the argument as a
 * CommentReviewItem and sends it to the item-click handler.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class ActorCommentDetailActionLambda implements Function1 {

    public final int variant;

    public final ActorCommentDetailViewModel viewModel;

    public ActorCommentDetailActionLambda(ActorCommentDetailViewModel actorCommentDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = actorCommentDetailViewModel;
    }

    @Override // pr.Function1
    public final Object invoke(Object argument) {
        // The argument is cast to the type the chosen branch needs, so a mismatched variant and
        // argument throws ClassCastException.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.attachActorCommentDetailComposer(this.viewModel, (CommentComposerHolder) argument);
            default:
                return ActorCommentDetailScreenKt.onActorCommentItemClick(this.viewModel, (CommentReviewItem) argument);
        }
    }
}
