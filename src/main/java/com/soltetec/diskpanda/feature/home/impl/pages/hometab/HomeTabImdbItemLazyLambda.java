/*
 * Adapts two HomeTabFileContentKt item bodies to the four-argument Function4 shape used for lazy
 * item content. The scope, key and content values are captured once. Each invoke receives the
 * LazyItemScope receiver, a HomeTabImdbItemDto, the Composer and the changed-flags Integer. It
 * casts them and forwards everything, together with the captured values, to the poster body or the
 * card body according to the selector.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Lazy items content lambda for IMDb entries; the selector picks which body runs.
public final class HomeTabImdbItemLazyLambda implements Function4 {
    public final int selector;

    public final AnimatedVisibilityScope scope;

    public final String key;

    public final Function1 content;

    public HomeTabImdbItemLazyLambda(final AnimatedVisibilityScope scope, final String key, final Function1 content, final int selector) {
        this.selector = selector;
        this.scope = scope;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object receiver, final Object item, final Object composerArgument, final Object changed) {
        switch (selector) {
            case 0: {
                return HomeTabFileContentKt.imdbPosterItem(scope, key, content, (LazyItemScope) receiver, (HomeTabImdbItemDto) item, (Composer) composerArgument, (Integer) changed);
            }
            // Any selector but 0, negative values included, renders the card body. A caller that
            // passes arguments of other types fails a cast with ClassCastException before either
            // body runs.
            default: {
                return HomeTabFileContentKt.imdbCardItem(scope, key, content, (LazyItemScope) receiver, (HomeTabImdbItemDto) item, (Composer) composerArgument, (Integer) changed);
            }
        }
    }
}
