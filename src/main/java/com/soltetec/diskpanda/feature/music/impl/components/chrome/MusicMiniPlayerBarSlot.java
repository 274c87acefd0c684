package com.soltetec.diskpanda.feature.music.impl.components.chrome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;

import pr.a_2;
import pr.n_2;

/**
 * Holds the arguments for the mini player bar and passes them on unchanged when invoked. Both
 * bodies receive the same slots in the same order: leading, artwork, title, action.
 */
public final class MusicMiniPlayerBarSlot implements n_2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final MusicPlayChromeUiState state;
    public final a_2 leadingSlot;
    public final a_2 artworkSlot;
    public final a_2 titleSlot;
    public final a_2 actionSlot;
    public final Modifier modifier;
    public final int minHeightDp;
    public final int maxHeightDp;

    public MusicMiniPlayerBarSlot(MusicPlayChromeUiState state, a_2 leadingSlot, a_2 artworkSlot, a_2 titleSlot, a_2 actionSlot, Modifier modifier, int minHeightDp, int maxHeightDp, int i) {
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
        // Only 0 selects the first body. Every other value takes the default branch, so adding a
        // third body needs a new case placed before the default.
        switch (this.$arity) {
            case 0:
                // The composer and int are cast from the untyped arguments. A wrong argument type
                // fails with a cast exception, not silently.
                return MusicMiniPlayerBarKt.invokeMusicMiniPlayerBar(this.state, this.leadingSlot, this.artworkSlot, this.titleSlot, this.actionSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicMiniPlayerBarKt.recomposeMusicMiniPlayerBar(this.state, this.leadingSlot, this.artworkSlot, this.titleSlot, this.actionSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
