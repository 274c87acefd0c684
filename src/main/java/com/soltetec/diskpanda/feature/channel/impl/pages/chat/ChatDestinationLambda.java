/*
 * Adapts a Compose call, made with a Composer and an Integer of flags, into one of four screen
 * composables chosen by kind. The constructor captures an int, a no-argument callback and a
 * changed mask. invoke passes these unchanged, followed by the composer and the unboxed flags, to
 * the chosen target and returns that target's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;

public final class ChatDestinationLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final int value;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;

    public ChatDestinationLambda(int value, kotlin.jvm.functions.Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        // Unboxing throws NullPointerException if rawFlags is null and ClassCastException if it is
        // not an Integer.
        int intValue = ((Integer) rawFlags).intValue();
        // Any kind other than 0, 1 or 2 falls through to ShareDialogScreenKt.y, so an unexpected
        // value does not fail but reaches the share dialog target.
        switch (kind) {
            case 0:
                return ChatScreenKt.r(this.value, this.callback, this.changed, composer, intValue);
            case 1:
                return PublishArticleScreenKt.C(this.value, this.callback, this.changed, composer, intValue);
            case 2:
                return TestSpeedScreenKt.b(this.value, this.callback, this.changed, composer, intValue);
            default:
                return ShareDialogScreenKt.y(this.value, this.callback, this.changed, composer, intValue);
        }
    }
}
