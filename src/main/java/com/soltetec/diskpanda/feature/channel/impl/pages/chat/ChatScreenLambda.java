/*
 * Holds a long, an argument and a changed mask for a Compose Function2 call. That call renders
 * either ChatScreenKt.s, fed a String, or OfflineFolderScreenKt.a, fed a no-argument callback,
 * depending on which constructor built the object.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefolder.OfflineFolderScreenKt;

public final class ChatScreenLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final long longValue;
    /**
     * Typed as Object so it can carry the String for kind 0 or the kotlin.jvm.functions.Function0
     * for kind 1; invoke casts it back to match.
     */
    public final Object argument;
    public final int changed;

    public ChatScreenLambda(String argument, long longValue, int changed) {
        this.kind = 0;
        this.argument = argument;
        this.longValue = longValue;
        this.changed = changed;
    }

    public ChatScreenLambda(int changed, long longValue, kotlin.jvm.functions.Function0 argument) {
        this.kind = 1;
        this.longValue = longValue;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return ChatScreenKt.s((String) this.argument, this.longValue, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Reached only by kind 1, since the two constructors set kind to 0 or 1. longValue
                // goes first here but second for ChatScreenKt.s.
                return OfflineFolderScreenKt.a(this.longValue, (kotlin.jvm.functions.Function0) this.argument, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
