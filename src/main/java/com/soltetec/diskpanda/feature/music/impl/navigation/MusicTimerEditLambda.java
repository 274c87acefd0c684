/*
 * Recomposes a play-timer effect when invoked with a Composer and a changed mask, forwarding the
 * owner, navigator, timer edit port and changedBits captured at construction. Kind 0 selects
 * recomposePlayTimerEffectAlt and every other kind selects recomposePlayTimerEffect. Both receive
 * the same arguments in the same order, and their result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort;

import kotlin.jvm.functions.Function2;

public final class MusicTimerEditLambda implements Function2 {

    public final int kind;

    /**
     * Untyped value passed first to either effect function.
     */
    public final Object owner;

    public final Navigator navigator;

    public final MusicPlayTimerEditInputPort timerEditPort;

    public final int changedBits;

    public MusicTimerEditLambda(Object owner, Navigator navigator, MusicPlayTimerEditInputPort timerEditPort, int changedBits, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.navigator = navigator;
        this.timerEditPort = timerEditPort;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // The incoming mask is unboxed at call time: null throws NullPointerException,
                    // and a non-Integer throws ClassCastException.
                    Integer changed = (Integer) changedArg;
                    return MusicStackNavBindingsPlatformEffectsKt.recomposePlayTimerEffectAlt(
                            this.owner, this.navigator, this.timerEditPort, this.changedBits, (Composer) composer,
                            changed.intValue());
                }
            default:
                {
                    Integer changed = (Integer) changedArg;
                    return MusicStackNavBindingsPlatformEffectsKt.recomposePlayTimerEffect(
                            this.owner, this.navigator, this.timerEditPort, this.changedBits, (Composer) composer,
                            changed.intValue());
                }
        }
    }
}
