package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.foundation.lazy.LazyListState;

public final class ChatListStateLambda implements kotlin.jvm.functions.Function0 {
    // Selects which screen lambda computes the value.
    public final int kind;
    public final LazyListState state;

    public ChatListStateLambda(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The result is boxed because kotlin.jvm.functions.Function0 returns Object; kind 0 uses lambda 7 and every other
        // kind uses lambda 8.
        return Integer.valueOf(this.kind != 0 ? ChatScreenKt$ChatScreen$8$1.compute(this.state) : ChatScreenKt$ChatScreen$7$1.compute(this.state));
    }
}
