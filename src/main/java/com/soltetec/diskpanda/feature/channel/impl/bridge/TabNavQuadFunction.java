/*
 * Function4 that opens a share preview for a SearchArticleShareLinkItem on behalf of a
 * ChannelTabStackNavEntriesRegisterHostPortImpl. The four arguments are cast, in order, to
 * FragmentActivity, SearchArticleShareLinkItem, List and ChannelViewModel, then passed unchanged
 * to either the linked or the plain share-preview opener.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class TabNavQuadFunction implements Function4 {
    // Selects which share preview action invoke() forwards to.
    public final int caseId;
    public final ChannelTabStackNavEntriesRegisterHostPortImpl host;

    public TabNavQuadFunction(ChannelTabStackNavEntriesRegisterHostPortImpl host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int caseId = this.caseId;
        // All four casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whichever case is selected.
        FragmentActivity fragmentManager = (FragmentActivity) first;
        SearchArticleShareLinkItem searchArticleShareLinkItem = (SearchArticleShareLinkItem) second;
        List list = (List) third;
        ChannelViewModel channelViewModel = (ChannelViewModel) fourth;
        switch (caseId) {
            case 0:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.openSharePreviewFileLinked(this.host, fragmentManager, searchArticleShareLinkItem, list, channelViewModel);
            // Every caseId except 0 opens the plain file preview; 0 alone opens the linked
            // variant.
            default:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.openSharePreviewFile(this.host, fragmentManager, searchArticleShareLinkItem, list, channelViewModel);
        }
    }
}
