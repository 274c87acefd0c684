/*
 * Wraps two view-model actions as no-argument callbacks: invoke calls showCommentComposer or
 * hideCommentComposer on the captured ArticleReviewsViewModel and then returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;

import kotlin.jvm.functions.Function0;

public final class ArticleReviewsEntryLambda implements Function0 {
    // 0 shows the comment composer, anything else hides it.
    public final int kind;
    public final ArticleReviewsViewModel viewModel;

    /**
     * Takes the view model first and the kind second; any kind but 0, negatives included, behaves
     * as hide.
     */
    public ArticleReviewsEntryLambda(ArticleReviewsViewModel articleReviewsViewModel, int i) {
        this.kind = i;
        this.viewModel = articleReviewsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArticleReviewsEntryProviderKt.showCommentComposer(this.viewModel);
                return kotlin.Unit.INSTANCE;
            default:
                ArticleReviewsEntryProviderKt.hideCommentComposer(this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
