/*
 * Wraps a two-argument confirm callback around the hint port and navigator. Kind sends it to
 * either the unsubscribe or the rejoin confirmation in ChannelProfileStackNavBindingsKt. Both
 * arguments are cast before the switch, so a wrong type fails for either kind, and the result is
 * always Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelProfileHintFunction implements Function2 {
    /**
     * 0 shows the unsubscribe confirm; any other value shows the rejoin confirm.
     */
    public final int kind;
    public final ChannelProfileHintPort hintPort;
    public final Navigator navigator;

    public ChannelProfileHintFunction(ChannelProfileHintPort hintPort, Navigator navigator, int kind) {
        this.kind = kind;
        this.hintPort = hintPort;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        FragmentActivity host = (FragmentActivity) first;
        // The confirm action is handed on uncalled; whether it runs is left to the confirmation
        // binding.
        Function0 onConfirm = (Function0) second;
        switch (kind) {
            case 0:
                ChannelProfileStackNavBindingsKt.showUnsubscribeConfirm(hintPort, navigator, host, onConfirm);
                return kotlin.Unit.INSTANCE;
            default:
                ChannelProfileStackNavBindingsKt.showRejoinConfirm(hintPort, navigator, host, onConfirm);
                return kotlin.Unit.INSTANCE;
        }
    }
}
