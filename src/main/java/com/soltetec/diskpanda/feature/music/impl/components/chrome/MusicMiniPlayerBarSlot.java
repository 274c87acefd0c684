/*
 * Binds the mini player bar's state, four slot callbacks (leading, artwork, title, action), a
 * modifier and min and max heights into a function of a Composer and an int. The constructor's
 * final argument fixes which of two MusicMiniPlayerBarKt functions each invoke reaches. Both
 * branches receive the same stored values followed by the two invoke arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.components.chrome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicMiniPlayerBarSlot implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final MusicPlayChromeUiState state;
    public final Function0 leadingSlot;
    public final Function0 artworkSlot;
    public final Function0 titleSlot;
    public final Function0 actionSlot;
    public final Modifier modifier;
    public final int minHeightDp;
    public final int maxHeightDp;

    /**
     * Arguments are stored without checks; the four Function0 slots share one type, so swapping
     * two of them at a call site still compiles but puts each callback in the other's place.
     */
    public MusicMiniPlayerBarSlot(MusicPlayChromeUiState state, Function0 leadingSlot, Function0 artworkSlot, Function0 titleSlot, Function0 actionSlot, Modifier modifier, int minHeightDp, int maxHeightDp, int i) {
        this.$arity = i;
        this.state = state;
        this.leadingSlot = leadingSlot;
        this.artworkSlot = artworkSlot;
        this.titleSlot = titleSlot;
        this.actionSlot = actionSlot;
        this.modifier = modifier;
        this.minHeightDp = minHeightDp;
        this.maxHeightDp = maxHeightDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects invokeMusicMiniPlayerBar; 1, 2 or any other int selects
        // recomposeMusicMiniPlayerBar.
        switch (this.$arity) {
            case 0:
                // The stored fields go first in declaration order, and the Composer and unboxed
                // int go last; a null obj2 fails with NullPointerException during unboxing.
                return MusicMiniPlayerBarKt.invokeMusicMiniPlayerBar(this.state, this.leadingSlot, this.artworkSlot, this.titleSlot, this.actionSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicMiniPlayerBarKt.recomposeMusicMiniPlayerBar(this.state, this.leadingSlot, this.artworkSlot, this.titleSlot, this.actionSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
