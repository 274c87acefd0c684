package com.soltetec.diskpanda.feature.channel.impl.bridge;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;

import kotlin.jvm.functions.Function3;

/**
 * One class serving two three-argument slots, picked by selector. Both branches cast their
 * arguments the same way, so callers must pass a FragmentActivity, a SearchArticleShareLinkItem and a
 * ChannelViewModel in that order.
 */
public final class ChannelTabStackNavTripleDispatcher implements Function3 {
    public final int selector;
    public final ChannelTabStackNavEntriesRegisterHostPortImpl host;

    public ChannelTabStackNavTripleDispatcher(ChannelTabStackNavEntriesRegisterHostPortImpl host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.selector) {
            case 0: {
                // The casts throw ClassCastException on a wrong type, but a null argument passes
                // through unchecked to the helper.
                return ChannelTabStackNavEntriesRegisterHostPortImpl.openShareLinkFile(this.host, (FragmentActivity) p1, (SearchArticleShareLinkItem) p2, (ChannelViewModel) p3);
            }
            // Every selector other than 0 goes to openShareLinkFileAlt.
            default:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.openShareLinkFileAlt(this.host, (FragmentActivity) p1, (SearchArticleShareLinkItem) p2, (ChannelViewModel) p3);
        }
    }
}
