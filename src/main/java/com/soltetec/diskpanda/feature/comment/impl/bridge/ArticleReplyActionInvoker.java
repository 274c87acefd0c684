/*
 * Adapts one ArticleReplyViewModel to a one-argument function, so that a single class can stand in
 * for three different actions chosen by variant at construction. invoke casts its argument to the
 * type the chosen target needs and returns that target's result unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel;

import kotlin.jvm.functions.Function1;

public final class ArticleReplyActionInvoker implements Function1 {
    // Selects which action this instance forwards to.
    public final int variant;
    public final ArticleReplyViewModel viewModel;

    public ArticleReplyActionInvoker(ArticleReplyViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 treats the argument as a CommentComposerHolder. Variant 1 and every other
        // value treat it as a CommentReviewItem, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.attachArticleReplyComposer(this.viewModel, (CommentComposerHolder) obj);
            case 1:
                return ArticleReplyScreenKt.ArticleReplyScreenContent$lambda$70$lambda$42(this.viewModel, (CommentReviewItem) obj);
            default:
                return ArticleReplyScreenKt.ArticleReplyScreenContent$lambda$70$lambda$45(this.viewModel, (CommentReviewItem) obj);
        }
    }
}
