/*
 * Binds one message and one action callback into a no-argument Kotlin function. Mode 0 passes both
 * to notifyMessageClick, mode 1 to invokeAvatarClick and any other mode to
 * invokeSenderAvatarClick, and each returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lambdas from ChatScreen.kt.
public final class ChatMessageAction
implements Function0 {

    public final int mode;
    public final Function1 onAction;
    public final ChannelMessageDto message;

    /**
     * Mode is passed in rather than fixed per constructor, so the caller chooses which handler
     * runs.
     */
    public ChatMessageAction(Function1 function10, ChannelMessageDto message1, int i2) {
        mode = i2;
        onAction = function10;
        message = message1;
    }
    @Override
    public final Object invoke() {
    switch (mode) {
        case 0:
        ChatScreenKt.notifyMessageClick(onAction, message);
        return Unit.INSTANCE;
        case 1:
        ChatScreenKt.invokeAvatarClick(onAction, message);
        return Unit.INSTANCE;
        default:
        ChatScreenKt.invokeSenderAvatarClick(onAction, message);
        return Unit.INSTANCE;
        }
    }
}
