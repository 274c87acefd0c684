/*
 * Packages the floating play chrome's state, three slot callbacks, a modifier and a height range
 * into one function of a Composer and an int, so it can be run later from a stored lambda. The int
 * given to the constructor picks one of two MusicFloatChromeKt bodies for good. Each invoke
 * forwards the stored values unchanged and then adds its own two arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.components.chrome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicFloatChromeSlot implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final MusicPlayChromeUiState state;
    public final Function0 leadingSlot;
    public final Function0 centerSlot;
    public final Function0 trailingSlot;
    public final Modifier modifier;
    public final int minHeightDp;
    public final int maxHeightDp;

    /**
     * The last parameter i goes into the final field $arity, so an instance keeps the same branch
     * for its whole life.
     */
    public MusicFloatChromeSlot(MusicPlayChromeUiState state, Function0 leadingSlot, Function0 centerSlot, Function0 trailingSlot, Modifier modifier, int minHeightDp, int maxHeightDp, int i) {
        this.$arity = i;
        this.state = state;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.modifier = modifier;
        this.minHeightDp = minHeightDp;
        this.maxHeightDp = maxHeightDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches updateMusicFloatChrome; 1, -1 or any other value falls to default and
        // reaches updateMusicFloatChromeScope.
        switch (this.$arity) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; otherwise the cast throws
                // ClassCastException, or unboxing null throws NullPointerException, before the
                // callee runs.
                return MusicFloatChromeKt.updateMusicFloatChrome(this.state, this.leadingSlot, this.centerSlot, this.trailingSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicFloatChromeKt.updateMusicFloatChromeScope(this.state, this.leadingSlot, this.centerSlot, this.trailingSlot, this.modifier, this.minHeightDp, this.maxHeightDp, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
