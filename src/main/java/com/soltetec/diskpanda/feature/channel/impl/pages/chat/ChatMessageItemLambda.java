/*
 * Binds a chat message, a content object, a long, a callback and a changed mask, so that a later
 * Compose call with a Composer and flags can render the message through one of two ChatScreenKt
 * composables.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;

public final class ChatMessageItemLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final ChannelMessageDto message;
    /**
     * Typed as Object because its type depends on kind: kind 0 needs a
     * kotlin.jvm.functions.Function4 and any other kind needs a String. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object content;
    public final long longValue;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;

    /**
     * Nothing checks that content matches kind here, so a wrong pairing only shows up when invoke
     * runs.
     */
    public ChatMessageItemLambda(ChannelMessageDto message, Object content, long longValue, kotlin.jvm.functions.Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.message = message;
        this.content = content;
        this.longValue = longValue;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        int kind = this.kind;
        ChannelMessageDto message = this.message;
        long longValue = this.longValue;
        kotlin.jvm.functions.Function0 callback = this.callback;
        int changed = this.changed;
        Object content = this.content;
        Composer composer = (Composer) rawComposer;
        int intValue = ((Integer) rawFlags).intValue();
        switch (kind) {
            case 0:
                return ChatScreenKt.x(message, (kotlin.jvm.functions.Function4) content, longValue, callback, changed, composer, intValue);
            default:
                return ChatScreenKt.e(message, (String) content, longValue, callback, changed, composer, intValue);
        }
    }
}
