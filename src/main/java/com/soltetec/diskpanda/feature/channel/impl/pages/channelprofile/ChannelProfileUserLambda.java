/*
 * Bundles a two-argument handler with a user and a subscribe-info object into a no-argument
 * Function0. invoke() passes handler, user and subscribeInfo, in that order, to the channel
 * profile screen and returns its result. Kind 0 selects the user subscribe click handler, and any
 * other value selects the subscribe info content function.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubscribeInfoDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;

import kotlin.jvm.functions.Function2;

public final class ChannelProfileUserLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() forwards to.
    public final int kind;
    public final Function2 handler;
    public final ChannelProfileUserDto user;
    public final ChannelProfileSubscribeInfoDto subscribeInfo;

    /**
     * Takes user before subscribeInfo, the same order the targets use, with kind last. All fields
     * are final, so the target chosen by kind cannot change after construction.
     */
    public ChannelProfileUserLambda(Function2 handler, ChannelProfileUserDto user, ChannelProfileSubscribeInfoDto subscribeInfo, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.user = user;
        this.subscribeInfo = subscribeInfo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ChannelProfileUserDto user = this.user;
                    ChannelProfileSubscribeInfoDto subscribeInfo = this.subscribeInfo;
                    return ChannelProfileScreenKt.onUserSubscribeClick(handler, user, subscribeInfo);
                }
            default:
                {
                    ChannelProfileUserDto user = this.user;
                    ChannelProfileSubscribeInfoDto subscribeInfo = this.subscribeInfo;
                    return ChannelProfileScreenKt.subscribeInfoContent(handler, user, subscribeInfo);
                }
        }
    }
}
