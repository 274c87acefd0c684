/*
 * Turns a MusicHomeHubItem, the shared-transition and visibility scopes and a two-argument click
 * handler into a Function1 that fills a LazyListScope with one hub row. Kind 0 emits the
 * music-lists row and any other kind the albums row. Both row builders get the same captured
 * values plus the scope given to invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicHomeHubAnimatedLambda implements Function1 {
    // Selects which row content this instance builds.
    public final int kind;
    public final MusicHomeHubItem hubItem;
    /**
     * Both animation scopes are only stored here and passed through unchanged to the row builders.
     */
    public final SharedTransitionScope animation;
    public final AnimatedVisibilityScope transition;
    public final Function2 onItemClick;

    public MusicHomeHubAnimatedLambda(
        MusicHomeHubItem hubItem,
        SharedTransitionScope animation,
        AnimatedVisibilityScope transition,
        Function2 onItemClick,
        int kind) {
        this.kind = kind;
        this.hubItem = hubItem;
        this.animation = animation;
        this.transition = transition;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.musicListsRowContent(
                    hubItem,
                    animation,
                    transition,
                    onItemClick,
                    (LazyListScope) scope);
            // Any kind other than 0, not just 1, builds the albums row.
            default:
                return MusicHomeScreenKt.albumsRowContent(
                    hubItem,
                    animation,
                    transition,
                    onItemClick,
                    (LazyListScope) scope);
        }
    }
}
