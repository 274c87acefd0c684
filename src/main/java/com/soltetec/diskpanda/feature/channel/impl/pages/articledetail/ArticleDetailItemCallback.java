package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;

import pr.k_2;

/**
 * One-argument callback that wraps handler and converts the incoming argument according to
 * variant.
 */
public final class ArticleDetailItemCallback implements k_2 {
    public final int variant;
    public final k_2 handler;

    public ArticleDetailItemCallback(k_2 handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg must be a ChannelReviewItem for variant 0 and a CommentComposerHolder otherwise, or
        // the cast throws.
        switch (this.variant) {
            case 0:
                return ArticleDetailScreenKt.onReviewClick(this.handler, (ChannelReviewItem) arg);
            default:
                return ArticleDetailScreenKt.onComposerChange(this.handler, (CommentComposerHolder) arg);
        }
    }
}
