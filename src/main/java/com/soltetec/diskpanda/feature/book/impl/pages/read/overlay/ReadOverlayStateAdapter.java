/*
 * Captures a MutableIntState and serves it as a two-argument Kotlin function, forwarding it to one
 * of three static handlers picked by a selector fixed at construction.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;

import kotlin.jvm.functions.Function2;

public final class ReadOverlayStateAdapter implements Function2 {
    public final int selector;
    public final MutableIntState state;

    public ReadOverlayStateAdapter(MutableIntState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 and 1 read the arguments as a Composer and then a boxed Integer. The default
        // reverses this, taking an Integer first and then a Subtitle, and a null Integer throws
        // NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                return ReadChooseVoiceOverlayKt.voiceOverlayContent(this.state, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ChooseSubtitleFontOverlayKt.drawFontSourceRadios(this.state, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SubtitleListOverlayKt.onSubtitleSelected(this.state, ((Integer) p1).intValue(), (Subtitle) p2);
        }
    }
}
