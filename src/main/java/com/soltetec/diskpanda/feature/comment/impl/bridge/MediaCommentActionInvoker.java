/*
 * Adapts one MediaCommentViewModel to a one-argument function that stands for one of three
 * actions, picked by variant when the instance is built. invoke casts its argument to the type the
 * chosen target takes and returns that target's result as it is.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel;

import kotlin.jvm.functions.Function1;

public final class MediaCommentActionInvoker implements Function1 {
    // Selects which action this instance forwards to.
    public final int variant;
    public final MediaCommentViewModel viewModel;

    public MediaCommentActionInvoker(MediaCommentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 needs a CommentComposerHolder and passes it to applyMediaCommentComposer.
        // Variant 1 and any other value need a CommentReviewItem, otherwise the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.applyMediaCommentComposer(this.viewModel, (CommentComposerHolder) obj);
            case 1:
                return MediaCommentScreenKt.MediaCommentScreenContent$lambda$74$lambda$25(this.viewModel, (CommentReviewItem) obj);
            default:
                return MediaCommentScreenKt.MediaCommentScreenContent$lambda$74$lambda$28(this.viewModel, (CommentReviewItem) obj);
        }
    }
}
