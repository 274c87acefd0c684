/*
 * Turns a MusicHomeHubItem, the shared-transition and visibility scopes and a one-argument
 * callback into a Function1 that adds one hub row to a LazyListScope. Kind 0 emits the artists row
 * and any other kind the tags row. Both builders get the same captured values plus the scope
 * passed to invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;

import kotlin.jvm.functions.Function1;

public final class MusicHomeHubScopeLambda implements Function1 {
    // Selects which row content this instance builds.
    public final int kind;
    public final MusicHomeHubItem hubItem;
    /**
     * Both animation scopes are only stored and passed through unchanged to the row builders.
     */
    public final SharedTransitionScope animation;
    public final AnimatedVisibilityScope transition;
    public final Function1 callback;

    public MusicHomeHubScopeLambda(
        MusicHomeHubItem hubItem,
        SharedTransitionScope animation,
        AnimatedVisibilityScope transition,
        Function1 callback,
        int kind) {
        this.kind = kind;
        this.hubItem = hubItem;
        this.animation = animation;
        this.transition = transition;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.artistsRowContent(
                    hubItem,
                    animation,
                    transition,
                    callback,
                    (LazyListScope) scope);
            // Any kind other than 0 builds the tags row.
            default:
                return MusicHomeScreenKt.tagsRowContent(
                    hubItem,
                    animation,
                    transition,
                    callback,
                    (LazyListScope) scope);
        }
    }
}
