/*
 * Holds a share port and takes the host activity and an article id string. It either shares the
 * channel link (kind 0) or shows a short message (any other kind) via
 * ChannelProfileStackNavBindingsKt. Both arguments are cast before the switch, and Unit is always
 * returned.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort;

import kotlin.jvm.functions.Function2;

public final class ChannelShareFunction implements Function2 {
    public final int kind;
    public final ChannelShareHostPort sharePort;

    public ChannelShareFunction(ChannelShareHostPort sharePort, int kind) {
        this.kind = kind;
        this.sharePort = sharePort;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        FragmentActivity host = (FragmentActivity) first;
        String articleId = (String) second;
        switch (kind) {
            case 0:
                ChannelProfileStackNavBindingsKt.shareChannelLink(sharePort, host, articleId);
                return kotlin.Unit.INSTANCE;
            default:
                // The same string argument is passed on here as the third argument, just as in the
                // share branch.
                ChannelProfileStackNavBindingsKt.showShortMessage(sharePort, host, articleId);
                return kotlin.Unit.INSTANCE;
        }
    }
}
