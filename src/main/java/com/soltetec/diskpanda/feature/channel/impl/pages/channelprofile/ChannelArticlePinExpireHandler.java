package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambda over a pin-expire dialog; classId 0 renders the date content and any
 * other value renders the themed content.
 */
public final class ChannelArticlePinExpireHandler implements Function2 {
    // Selects the lambda body that invoke() runs.
    public final int classId;

    public final ChannelArticlePinExpireDialog dialog;

    public ChannelArticlePinExpireHandler(ChannelArticlePinExpireDialog channelArticlePinExpireDialog, int i) {
        this.classId = i;
        this.dialog = channelArticlePinExpireDialog;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer; a null second argument
     * throws on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                return ChannelArticlePinExpireDialog.dateContent(this.dialog, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChannelArticlePinExpireDialog.themedContent(this.dialog, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
