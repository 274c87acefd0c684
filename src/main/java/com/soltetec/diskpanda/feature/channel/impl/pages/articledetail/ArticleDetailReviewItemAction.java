/*
 * Binds a one-argument callback and a review item into a no-argument action, so a click target can
 * forward the same item through one of four ArticleDetailReviewItemKt notify functions chosen by
 * variant.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleDetailReviewItemAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ChannelReviewItem reviewItem;

    public ArticleDetailReviewItemAction(Function1 callback, ChannelReviewItem reviewItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.reviewItem = reviewItem;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 select item, avatar and user clicks. Variant 3 and every other value
        // fall through to the reply notification, so an out-of-range variant behaves as a reply
        // click.
        switch (this.variant) {
            case 0:
                return ArticleDetailReviewItemKt.notifyItemClick(this.callback, this.reviewItem);
            case 1:
                return ArticleDetailReviewItemKt.notifyAvatarClick(this.callback, this.reviewItem);
            case 2:
                return ArticleDetailReviewItemKt.notifyUserClick(this.callback, this.reviewItem);
            default:
                return ArticleDetailReviewItemKt.notifyReplyClick(this.callback, this.reviewItem);
        }
    }
}
