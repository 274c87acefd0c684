/*
 * Adapts a stored one-argument handler to the Function1 interface and picks, when invoked, which
 * ArticleDetailScreenKt function receives that handler together with the incoming argument.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailItemCallback implements Function1 {
    public final int variant;
    public final Function1 handler;

    public ArticleDetailItemCallback(Function1 handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        // Variant 0 casts the argument to ChannelReviewItem. Every other value, negatives
        // included, casts it to CommentComposerHolder, so a mismatched argument throws
        // ClassCastException here.
        switch (this.variant) {
            case 0:
                return ArticleDetailScreenKt.onReviewClick(this.handler, (ChannelReviewItem) arg);
            default:
                return ArticleDetailScreenKt.onComposerChange(this.handler, (CommentComposerHolder) arg);
        }
    }
}
