/*
 * Captures a flag, four Function0 slots, a Modifier and two ints as a (Composer, Integer)
 * function. On invocation it forwards them, followed by those two arguments, to one of two
 * composables chosen by mode. Mode 0 draws the channel profile title bar, and every other mode
 * calls chooseDownloadAction on the TV show detail screen.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelProfileDetailLambda implements Function2 {

    // Selects which captured body invoke() runs; the TV show body is the fallback.
    public final int mode;

    public final boolean enabled;
    public final Function0 contentC;
    public final Function0 contentD;
    public final Function0 contentE;
    public final Function0 contentF;
    public final Modifier modifier;
    public final int flagsH;
    public final int flagsI;

    public ChannelProfileDetailLambda(
            final boolean enabled,
            final Function0 contentC,
            final Function0 contentD,
            final Function0 contentE,
            final Function0 contentF,
            final Modifier modifier,
            final int flagsH,
            final int flagsI,
            final int mode
    ) {
        this.mode = mode;
        this.enabled = enabled;
        this.contentC = contentC;
        this.contentD = contentD;
        this.contentE = contentE;
        this.contentF = contentF;
        this.modifier = modifier;
        this.flagsH = flagsH;
        this.flagsI = flagsI;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches receive the same arguments in the same order, so one constructor serves
        // both. Only the Composer and Integer casts can fail, when p0 or p1 has another type.
        switch (this.mode) {
            case 0:
                return ChannelProfileScreenKt.titleBar(enabled, contentC, contentD, contentE, contentF, modifier, flagsH, flagsI, (Composer) p0, (Integer) p1);

            default:
                return TvShowDetailScreenKt.chooseDownloadAction(enabled, contentC, contentD, contentE, contentF, modifier, flagsH, flagsI, (Composer) p0, (Integer) p1);
        }
    }
}
