/*
 * Defers a composable call for the music similar list or the subtitle language screen until
 * Compose supplies a Composer and an int. The constructor captures a list, a two-argument
 * callback, a Function0, a Modifier and two ints. invoke unboxes its second argument and forwards
 * all eight values in the same order, to SimilarList2 for variant 0 or to recomposeScreen
 * otherwise.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable (Composer, Int) lambda class shared by two screens. [variant]:
 * 0 → MusicPlayScreenKt.SimilarList2, 1 → ChooseOpenSubtitleLanguageScreenKt.recomposeScreen
 */
public final class MusicPlayScreenContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function2 callback;
    public final Function0 stateHolder;
    public final Modifier modifier;
    /**
     * firstInt and secondInt are passed untouched as the fifth and sixth arguments; this class
     * gives them no meaning of its own.
     */
    public final int firstInt;
    public final int secondInt;

    public MusicPlayScreenContentLambda(List items, Function2 callback, Function0 stateHolder,
            Modifier modifier, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                List items = this.items;
                Function2 callback = this.callback;
                Function0 stateHolder = this.stateHolder;
                Modifier modifier = this.modifier;
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer; a null throws NullPointerException on unboxing
                // before the helper runs.
                int intValue = (Integer) p2;
                    return MusicPlayScreenKt.SimilarList2(items, callback, stateHolder, modifier, firstInt, secondInt, composer, intValue);
            }
            // Every variant other than 0 lands here, including out-of-range ones.
            default: {
                List items = this.items;
                Function2 callback = this.callback;
                Function0 stateHolder = this.stateHolder;
                Modifier modifier = this.modifier;
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                    return ChooseOpenSubtitleLanguageScreenKt.recomposeScreen(items, callback, stateHolder, modifier, firstInt, secondInt, composer, intValue);
            }
        }
    }
}
