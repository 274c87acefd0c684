/*
 * Defers one of four share-link handlers until it is invoked with no arguments, then passes the
 * stored callback and share link item. Variants 0, 1 and 2 select the selected, pasted and opened
 * handlers.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleShareLinkAction implements Function0 {
    // Selects which share link handler this instance forwards to
    public final int variant;
    public final Function1 callback;
    public final SearchArticleShareLinkItem shareLinkItem;

    public ArticleShareLinkAction(Function1 callback, SearchArticleShareLinkItem shareLinkItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.shareLinkItem = shareLinkItem;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ChannelArticleItemKt.onShareLinkSelected(callback, shareLinkItem);
            case 1:
                return ChannelArticleItemKt.onShareLinkPasted(callback, shareLinkItem);
            case 2:
                return ChannelArticleItemKt.onShareLinkOpened(callback, shareLinkItem);
            // Any other value reaches onShareLinkRemoved; for example, variant 3 and variant -1
            // both end up here.
            default:
                return ChannelArticleItemKt.onShareLinkRemoved(callback, shareLinkItem);
        }
    }
}
