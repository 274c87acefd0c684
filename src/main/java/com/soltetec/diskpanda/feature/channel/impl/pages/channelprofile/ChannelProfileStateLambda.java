/*
 * Captures a four-argument handler, the profile UI state and a subscribe-info and user pair as a
 * no-argument Function0, so subscribe-related clicks can be replayed later. invoke() forwards all
 * four values in the same order to either the subscribe state click handler or the subscribe
 * button function, and returns whatever that function returns.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubscribeInfoDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;

import kotlin.jvm.functions.Function4;

public final class ChannelProfileStateLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() forwards to.
    public final int kind;
    public final Function4 handler;
    public final ChannelProfileUiState state;
    public final ChannelProfileSubscribeInfoDto subscribeInfo;
    public final ChannelProfileUserDto user;

    public ChannelProfileStateLambda(Function4 handler, ChannelProfileUiState state, ChannelProfileSubscribeInfoDto subscribeInfo, ChannelProfileUserDto user, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
        this.subscribeInfo = subscribeInfo;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches onSubscribeStateClick; any other value goes to subscribeButton. The
        // handler is passed on and never called here.
        switch (kind) {
            case 0:
                {
                    ChannelProfileSubscribeInfoDto subscribeInfo = this.subscribeInfo;
                    ChannelProfileUserDto user = this.user;
                    return ChannelProfileScreenKt.onSubscribeStateClick(handler, state, subscribeInfo, user);
                }
            default:
                {
                    ChannelProfileSubscribeInfoDto subscribeInfo = this.subscribeInfo;
                    ChannelProfileUserDto user = this.user;
                    return ChannelProfileScreenKt.subscribeButton(handler, state, subscribeInfo, user);
                }
        }
    }
}
