/*
 * Holds a popup port and, given the host activity as its only argument, opens one of two hints in
 * ChannelProfileStackNavBindingsKt. Kind 0 opens the manager-channel hint and any other kind opens
 * the channel-more hint. It always returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort;

import kotlin.jvm.functions.Function1;

public final class ChannelProfileXPopupLambda implements Function1 {
    public final int kind;
    public final ChannelProfileXPopupPort popupPort;

    public ChannelProfileXPopupLambda(ChannelProfileXPopupPort popupPort, int kind) {
        this.kind = kind;
        this.popupPort = popupPort;
    }

    @Override
    public final Object invoke(Object host) {
        switch (kind) {
            case 0:
                // The argument is cast only inside each branch, so a non-activity argument throws
                // ClassCastException there.
                ChannelProfileStackNavBindingsKt.openManagerChannelHint(popupPort, (FragmentActivity) host);
                return kotlin.Unit.INSTANCE;
            default:
                ChannelProfileStackNavBindingsKt.openChannelMoreHint(popupPort, (FragmentActivity) host);
                return kotlin.Unit.INSTANCE;
        }
    }
}
