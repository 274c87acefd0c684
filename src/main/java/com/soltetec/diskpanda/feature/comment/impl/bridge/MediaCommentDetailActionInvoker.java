/*
 * Adapts one MediaCommentDetailViewModel to a one-argument function that can stand for four
 * actions, selected by variant at construction. The view model and the cast argument go to the
 * chosen static target, and invoke passes back that target's return value unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class MediaCommentDetailActionInvoker implements Function1 {
    // Selects which action this instance forwards to.
    public final int variant;
    /**
     * Every branch passes this same view model as the first argument.
     */
    public final MediaCommentDetailViewModel viewModel;

    public MediaCommentDetailActionInvoker(MediaCommentDetailViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts to CommentComposerHolder, while 1, 2 and every other value cast to
        // CommentReviewItem. Values outside 0 to 2, such as 3 or -1, all reach the last target.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.attachMediaCommentDetailComposer(this.viewModel, (CommentComposerHolder) obj);
            case 1:
                return MediaCommentDetailScreenKt.MediaCommentDetailScreenContent$lambda$90$lambda$75(this.viewModel, (CommentReviewItem) obj);
            case 2:
                return MediaCommentDetailScreenKt.MediaCommentDetailScreenContent$lambda$90$lambda$78(this.viewModel, (CommentReviewItem) obj);
            default:
                return MediaCommentDetailScreenKt.MediaCommentDetailScreenContent$lambda$90$lambda$81(this.viewModel, (CommentReviewItem) obj);
        }
    }
}
