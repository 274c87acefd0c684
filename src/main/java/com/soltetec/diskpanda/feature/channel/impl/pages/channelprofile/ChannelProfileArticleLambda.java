/*
 * Holds everything one article entry needs and exposes it as a no-argument Function0, so the same
 * five captured values can be replayed later into either the article card or the article footer
 * function of the channel profile screen. invoke() forwards flag, state, slot, item and handler in
 * constructor order and returns the callee's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelProfileArticleLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() forwards to.
    public final int kind;
    public final boolean flag;
    public final ChannelProfileUiState state;
    public final Function3 slot;
    public final ChannelProfileArticleItem item;
    public final Function2 handler;

    public ChannelProfileArticleLambda(boolean flag, ChannelProfileUiState state, Function3 slot, ChannelProfileArticleItem item, Function2 handler, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
        this.slot = slot;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks articleCard. Any other value picks articleFooter, with identical arguments.
        switch (kind) {
            case 0:
                {
                    ChannelProfileArticleItem item = this.item;
                    Function2 handler = this.handler;
                    return ChannelProfileScreenKt.articleCard(flag, state, slot, item, handler);
                }
            default:
                {
                    ChannelProfileArticleItem item = this.item;
                    Function2 handler = this.handler;
                    return ChannelProfileScreenKt.articleFooter(flag, state, slot, item, handler);
                }
        }
    }
}
