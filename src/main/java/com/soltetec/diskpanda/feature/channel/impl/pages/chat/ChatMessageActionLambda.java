/*
 * Defers one of two chat message actions until it is invoked with no arguments. The captured
 * Function2, message and list are passed in that order to ChatScreenKt.n for kind 0, or to
 * ChatScreenKt.z otherwise, and that call's result is returned.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;

import java.util.List;

public final class ChatMessageActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which action the call is forwarded to.
    public final int kind;
    public final kotlin.jvm.functions.Function2 action;
    public final ChannelMessageDto message;
    public final List items;

    public ChatMessageActionLambda(kotlin.jvm.functions.Function2 action, ChannelMessageDto message, List items, int kind) {
        this.kind = kind;
        this.action = action;
        this.message = message;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatScreenKt.n(this.action, this.message, this.items);
            // Every kind other than 0 reaches this branch.
            default:
                return ChatScreenKt.z(this.action, this.message, this.items);
        }
    }
}
