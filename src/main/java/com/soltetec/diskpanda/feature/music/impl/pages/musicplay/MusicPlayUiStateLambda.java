/*
 * Forwards a captured MusicPlayUiState, a one-argument callback and an int to musicContent for
 * variant 0 or to musicPlayContent for any other variant. The Composer and int that Compose passes
 * to invoke are appended after them.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable (Composer, Int) lambda class over a MusicPlayUiState. [variant]: 0 → musicContent, 1 → musicPlayContent
 */
public final class MusicPlayUiStateLambda implements Function2 {
    public final int variant;
    public final MusicPlayUiState uiState;
    public final Function1 callback;
    /**
     * Captured at construction and passed as the third argument, ahead of the Composer. It is
     * distinct from the int received at invoke time, which goes last.
     */
    public final int flags;

    public MusicPlayUiStateLambda(MusicPlayUiState uiState, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                MusicPlayUiState uiState = this.uiState;
                Function1 callback = this.callback;
                int flags = this.flags;
                Composer composer = (Composer) p1;
                // Casting p2 to Integer and unboxing it throws if p2 is null or of another type.
                int intValue = (Integer) p2;
                    return MusicPlayScreenKt.musicContent(uiState, callback, flags, composer, intValue);
            }
            default: {
                MusicPlayUiState uiState = this.uiState;
                Function1 callback = this.callback;
                int flags = this.flags;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                    return MusicPlayScreenKt.musicPlayContent(uiState, callback, flags, composer, intValue);
            }
        }
    }
}
