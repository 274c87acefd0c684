/*
 * Turns a captured MusicPlayState into a composable (Composer, Int) function. It forwards to
 * bottomActionsBar for variant 0 or to bottomSpeedIcon for any other variant.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable (Composer, Int) lambda class over a MusicPlayState. [variant] picks the MusicPlayScreenKt function to call.
 */
public final class MusicPlayStateLambda implements Function2 {
    public final int variant;
    public final MusicPlayState state;

    /**
     * The state reference is captured once, and each invoke passes that same object, so binding a
     * different state needs a new instance.
     */
    public MusicPlayStateLambda(MusicPlayState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                MusicPlayState state = this.state;
                Composer composer = (Composer) p1;
                // A null or non-Integer p2 throws before the helper is reached.
                int intValue = (Integer) p2;
                    return MusicPlayScreenKt.bottomActionsBar(state, composer, intValue);
            }
            default: {
                MusicPlayState state = this.state;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                    return MusicPlayScreenKt.bottomSpeedIcon(state, composer, intValue);
            }
        }
    }
}
