/*
 * Wraps a MusicHomeHubItem, a grid gap, a two-argument content function and a one-argument
 * callback as a Function1 that adds a hub row to a LazyListScope. Kind 0 builds the recent row, 1
 * the newly added row and any other value the recommended row. Both constructors store the same
 * four values and differ only in argument order and in how kind is set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicHomeHubFloatLambda implements Function1 {
    // Selects which row content this instance builds.
    public final int kind;
    public final MusicHomeHubItem hubItem;
    public final float gridGap;
    public final Function2 content;
    public final Function1 callback;

    /**
     * Shorthand constructor that fixes kind at 2, so invoke always builds the recommended row; its
     * argument order differs from the five-argument constructor below.
     */
    public MusicHomeHubFloatLambda(
        MusicHomeHubItem hubItem,
        float gridGap,
        Function2 content,
        Function1 callback) {
        kind = 2;
        this.hubItem = hubItem;
        this.gridGap = gridGap;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.recentRowContent(
                    hubItem,
                    gridGap,
                    content,
                    callback,
                    (LazyListScope) scope);
            case 1:
                return MusicHomeScreenKt.newAddedRowContent(
                    hubItem,
                    gridGap,
                    content,
                    callback,
                    (LazyListScope) scope);
            // Kind 2 from the shorthand constructor, and any other value not matched above, ends
            // here.
            default:
                return MusicHomeScreenKt.recommendRowContent(
                    hubItem,
                    gridGap,
                    content,
                    callback,
                    (LazyListScope) scope);
        }
    }

    /**
     * General constructor taking kind explicitly: 0 for recent, 1 for newly added, anything else
     * for recommended.
     */
    public MusicHomeHubFloatLambda(
        MusicHomeHubItem hubItem,
        Function2 content,
        Function1 callback,
        float gridGap,
        int kind) {
        this.kind = kind;
        this.hubItem = hubItem;
        this.content = content;
        this.callback = callback;
        this.gridGap = gridGap;
    }
}
