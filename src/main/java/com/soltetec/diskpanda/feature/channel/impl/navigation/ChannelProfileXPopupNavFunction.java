/*
 * Bundles the popup, UI-host and network ports into a three-argument callback that opens an editor
 * for a channel's name or description, chosen by kind. The caller passes the host activity, an id
 * string and a completion callback. The ports are forwarded with them to the matching binding in
 * ChannelProfileStackNavBindingsKt, and Unit is returned.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelProfileXPopupNavFunction implements Function3 {
    /**
     * 0 opens the name editor; any other value opens the description editor.
     */
    public final int kind;
    public final ChannelProfileXPopupPort popupPort;
    public final ChannelBridgeUiHostPort uiHostPort;
    public final ChannelBridgeNetworkPort networkPort;

    public ChannelProfileXPopupNavFunction(ChannelProfileXPopupPort popupPort, ChannelBridgeUiHostPort uiHostPort, ChannelBridgeNetworkPort networkPort, int kind) {
        this.kind = kind;
        this.popupPort = popupPort;
        this.uiHostPort = uiHostPort;
        this.networkPort = networkPort;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    FragmentActivity host = (FragmentActivity) first;
                    String id = (String) second;
                    // The name editor's callback takes one argument (Function1), while the
                    // description branch expects a no-argument Function0. Passing the wrong shape
                    // throws ClassCastException.
                    Function1 callback = (Function1) third;
                    ChannelProfileStackNavBindingsKt.openEditChannelName(popupPort, uiHostPort, networkPort, host, id, callback);
                return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    FragmentActivity host = (FragmentActivity) first;
                    String id = (String) second;
                    Function0 callback = (Function0) third;
                    ChannelProfileStackNavBindingsKt.openEditChannelDesc(popupPort, uiHostPort, networkPort, host, id, callback);
                return kotlin.Unit.INSTANCE;
                }
        }
    }
}
