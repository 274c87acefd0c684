/*
 * Captures a toggle or bottom-bar state as a composable Function2. The enabled flag, an index, a
 * one-argument action and a flags int are fixed at construction, and invoke() adds the Composer
 * and change flags it is given. Kind 0 renders the channel profile billing period toggle, and any
 * other kind renders the downloading screen's edit bottom bar, both with identical arguments.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;

import kotlin.jvm.functions.Function2;

public final class ChannelProfileDownloadLambda implements Function2 {
    // Selects which composable body invoke() forwards to.
    public final int kind;
    public final boolean enabled;
    public final int index;
    public final kotlin.jvm.functions.Function1 action;
    public final int flags;

    public ChannelProfileDownloadLambda(boolean enabled, int index, kotlin.jvm.functions.Function1 action, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.index = index;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // Both targets take the captured flags before the composer and then the
                    // unboxed invoke flags, so a null second argument throws NullPointerException.
                    return ChannelProfileScreenKt.billingPeriodToggle(enabled, index, action, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return DownloadingScreenKt.renderEditBottomBar(enabled, index, action, flags, composer, intValue);
                }
        }
    }
}
