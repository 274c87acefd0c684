/*
 * Dispatches a three-argument function value to one of three bindings calls, each of which gets
 * the captured navigator. Kind 0 opens the audio-list cover chooser with three Strings. Kind 1
 * adds audio files from a Context with a String and a Function1. Any other kind composes
 * PlayTimerPlatformEffect for a PlayTimerViewModel.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MusicTimerRouteLambda implements Function3 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public final Navigator navigator;

    public MusicTimerRouteLambda(MusicStackRootNavBindings bindings, Navigator navigator, int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                this.bindings.showChooseAudioListCover(this.navigator, (String) first, (String) second, (String) third);
                return Unit.INSTANCE;
            case 1:
                this.bindings.addAudioFiles((Context) first, this.navigator, (String) second, (Function1) third);
                return Unit.INSTANCE;
            default:
                // Mask 14 keeps only bits 1 to 3 of the changed flags and clears bit 0; for
                // example 31 becomes 14.
                this.bindings.PlayTimerPlatformEffect((PlayTimerViewModel) first, this.navigator, (Composer) second, ((Integer) third).intValue() & 14);
                return Unit.INSTANCE;
        }
    }
}
