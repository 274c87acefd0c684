/*
 * Packages a share-link item and two one-argument callbacks into a no-argument Function0, so that
 * a click can be handed over as a plain callback and replayed later against one of two share-link
 * click handlers. invoke() reads the three captured values and passes them, unchanged and in the
 * same order, to the handler chosen by kind. Its return value is whatever that handler returns.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;

public final class ChannelProfileActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() forwards to.
    public final int kind;
    public final SearchArticleShareLinkItem item;
    public final kotlin.jvm.functions.Function1 action;
    public final kotlin.jvm.functions.Function1 secondaryAction;

    public ChannelProfileActionLambda(SearchArticleShareLinkItem item, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 secondaryAction, int kind) {
        this.kind = kind;
        this.item = item;
        this.action = action;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        // Only 0 routes to the channel profile feed row handler. Every other value, including
        // negatives, falls through to the search article dialog handler.
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 action = this.action;
                    kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
                    return ChannelProfileFeedArticleRowKt.onShareLinkItemClick(item, action, secondaryAction);
                }
            default:
                {
                    kotlin.jvm.functions.Function1 action = this.action;
                    kotlin.jvm.functions.Function1 secondaryAction = this.secondaryAction;
                    return SearchArticleDialogScreenKt.onShareLinkItemClick(item, action, secondaryAction);
                }
        }
    }
}
