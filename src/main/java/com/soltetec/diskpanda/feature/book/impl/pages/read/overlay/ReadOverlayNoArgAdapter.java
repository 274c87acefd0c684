/*
 * Turns a captured MutableIntState into a no-argument Kotlin function, choosing one of six static
 * handlers by a selector fixed at construction. Invoke passes only the state and returns the
 * handler's result as is.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.MutableIntState;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;

import kotlin.jvm.functions.Function0;

public final class ReadOverlayNoArgAdapter implements Function0 {
    public final int selector;
    public final MutableIntState state;

    public ReadOverlayNoArgAdapter(MutableIntState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        // Selectors 0 to 4 map to their own cases, while 5 and any other int, such as 9 or -1, run
        // onSubtitleListClick.
        switch (this.selector) {
            case 0:
                return ReadChooseVoiceOverlayKt.onVoiceItemClick(this.state);
            case 1:
                return ReadChooseVoiceOverlayKt.onVoiceHeaderClick(this.state);
            case 2:
                return ImdbWebScreenKt.progressFraction(this.state);
            case 3:
                return ChooseSubtitleFontOverlayKt.onSubtitleFontClick(this.state);
            case 4:
                return ChooseSubtitleFontOverlayKt.onFontSourceRadioClick(this.state);
            default:
                return SubtitleListOverlayKt.onSubtitleListClick(this.state);
        }
    }
}
