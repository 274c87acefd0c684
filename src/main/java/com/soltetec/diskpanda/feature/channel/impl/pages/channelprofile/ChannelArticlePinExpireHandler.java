/*
 * Adapts two content methods of ChannelArticlePinExpireDialog to Kotlin's two-argument function
 * type, so one class can stand in for either lambda and pass on the Composer and the int it
 * receives.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelArticlePinExpireHandler implements Function2 {
    // Selects the lambda body that invoke() runs.
    public final int classId;

    public final ChannelArticlePinExpireDialog dialog;

    public ChannelArticlePinExpireHandler(ChannelArticlePinExpireDialog channelArticlePinExpireDialog, int i) {
        this.classId = i;
        this.dialog = channelArticlePinExpireDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 goes to dateContent, and every other value, not just 1, goes to themedContent.
        // The second argument is unboxed, so a null Integer throws NullPointerException before the
        // dialog is reached.
        switch (classId) {
            case 0:
                this.dialog.dateContent((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                this.dialog.themedContent((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
