/*
 * Captures a MusicHomeHubItem and a one-argument callback in a Function0 for a hub click. The two
 * constructors differ only in parameter order and each fixes kind, so the choice of constructor
 * alone decides whether invoke calls titleClickWhenNonEmpty or invokeItemClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicHomeHubItemLambda implements Function0 {
    // 0 when built with (hubItem, callback), 1 when built with (callback, hubItem).
    public final int kind;
    public final MusicHomeHubItem hubItem;
    public final Function1 callback;

    public MusicHomeHubItemLambda(MusicHomeHubItem hubItem, Function1 callback) {
        kind = 0;
        this.hubItem = hubItem;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.titleClickWhenNonEmpty(hubItem, callback);
            // Reached only with kind 1, which only the second constructor sets.
            default:
                return MusicHomeScreenKt.invokeItemClick(hubItem, callback);
        }
    }

    public MusicHomeHubItemLambda(Function1 callback, MusicHomeHubItem hubItem) {
        kind = 1;
        this.callback = callback;
        this.hubItem = hubItem;
    }
}
