/*
 * Packs the collaborators for one article action into a no-argument callback, so the action can
 * run later with nothing passed in. Each of the three constructors stores its arguments and fixes
 * kind. invoke uses kind to cast the shared fields back to their real types and forward them to an
 * edit popup, a rename, or a search-article rename popup. It returns whatever the called binding
 * returns.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;

import kotlin.jvm.functions.Function0;

// The constructor used fixes kind; article, port and extra hold different types per kind.
public final class ChannelProfileActionThunk implements Function0 {
    /**
     * Only the constructors set this: 0 for the edit popup, 1 for rename, 2 for the search-article
     * popup. No constructor sets any other value, so the default branch only ever sees 2.
     */
    public final int kind;
    public final FragmentActivity host;
    public final ChannelBridgeUiHostPort uiHostPort;
    public final ChannelBridgeNetworkPort networkPort;
    /**
     * A ChannelProfileArticleItem for kinds 0 and 1, a SearchArticleItem for kind 2.
     */
    public final Object article;
    /**
     * Holds the popup port for kinds 0 and 2 but the toast port for kind 1.
     */
    public final Object port;
    public final ChannelProfileRefreshNotifier refreshNotifier;
    /**
     * The refresh callback for kinds 0 and 1; the toast port for kind 2.
     */
    public final Object extra;

    /**
     * Rename variant (kind 1): the toast port goes into port and the refresh callback into extra.
     */
    public ChannelProfileActionThunk(FragmentActivity host, ChannelBridgeUiHostPort uiHostPort, ChannelBridgeNetworkPort networkPort, ChannelProfileArticleItem article,
            ChannelToastPort toastPort, ChannelProfileRefreshNotifier refreshNotifier, Function0 refresh) {
        kind = 1;
        this.host = host;
        this.uiHostPort = uiHostPort;
        this.networkPort = networkPort;
        this.article = article;
        this.port = toastPort;
        this.refreshNotifier = refreshNotifier;
        this.extra = refresh;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The casts must match the constructor that set kind; a mismatch would throw
                    // ClassCastException here rather than at construction.
                    ChannelProfileXPopupPort popupPort = (ChannelProfileXPopupPort) this.port;
                    ChannelProfileArticleItem article = (ChannelProfileArticleItem) this.article;
                    Function0 refresh = (Function0) this.extra;
                    return ChannelProfileStackNavBindingsKt.showArticleEditPopup(popupPort, host, uiHostPort, networkPort, article, this.refreshNotifier, refresh);
                }
            case 1:
                {
                    ChannelProfileArticleItem article = (ChannelProfileArticleItem) this.article;
                    ChannelToastPort toastPort = (ChannelToastPort) this.port;
                    Function0 refresh = (Function0) this.extra;
                    return ChannelProfileStackNavBindingsKt.renameArticle(host, uiHostPort, networkPort, article, toastPort, this.refreshNotifier, refresh);
                }
            default:
                {
                    // For kind 2 the toast port is read from extra, not port, to match the third
                    // constructor.
                    ChannelSearchArticleXPopupPort popupPort = (ChannelSearchArticleXPopupPort) this.port;
                    SearchArticleItem article = (SearchArticleItem) this.article;
                    ChannelToastPort toastPort = (ChannelToastPort) this.extra;
                    ChannelProfileRefreshNotifier refreshNotifier = this.refreshNotifier;
                    return ChannelSearchArticleStackNavBindingsKt.showSearchArticleRenamePopup(popupPort, host, uiHostPort, networkPort, article, toastPort, refreshNotifier);
                }
        }
    }

    /**
     * Edit-popup variant (kind 0): the popup port goes into port and the refresh callback into
     * extra.
     */
    public ChannelProfileActionThunk(ChannelProfileXPopupPort popupPort, FragmentActivity host, ChannelBridgeUiHostPort uiHostPort, ChannelBridgeNetworkPort networkPort,
            ChannelProfileArticleItem article, ChannelProfileRefreshNotifier refreshNotifier, Function0 refresh) {
        kind = 0;
        this.port = popupPort;
        this.host = host;
        this.uiHostPort = uiHostPort;
        this.networkPort = networkPort;
        this.article = article;
        this.refreshNotifier = refreshNotifier;
        this.extra = refresh;
    }

    /**
     * Search-article rename variant (kind 2). It takes no refresh callback, so extra carries the
     * toast port instead.
     */
    public ChannelProfileActionThunk(ChannelSearchArticleXPopupPort popupPort, FragmentActivity host, ChannelBridgeUiHostPort uiHostPort, ChannelBridgeNetworkPort networkPort,
            SearchArticleItem article, ChannelToastPort toastPort, ChannelProfileRefreshNotifier refreshNotifier) {
        kind = 2;
        this.port = popupPort;
        this.host = host;
        this.uiHostPort = uiHostPort;
        this.networkPort = networkPort;
        this.article = article;
        this.extra = toastPort;
        this.refreshNotifier = refreshNotifier;
    }
}
