/*
 * Lets Java pass the movie-tab or TV-shows-tab content of the theater stack to code that expects a
 * composable lambda, which Java sees as a Function2 of a Composer and an int of change flags. The
 * stored shared-transition scope, navigator and bindings are passed along with the Composer on
 * each call.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;

/**
 * Entry 路由层 Composable 闭包薄包装，按 [variant] 转调 2 条装配命名函数。
 */
public final class TheaterStackComposeNavEntry implements kotlin.jvm.functions.Function2 {

    /**
     * A value of 0 calls theaterMovieTabContent; any other value calls theaterTvShowsTabContent.
     */
    public final int variant;
    public final SharedTransitionScope animator;
    public final Navigator navigator;
    public final TheaterStackRootNavBindings bindings;

    public TheaterStackComposeNavEntry(
            SharedTransitionScope animator,
            Navigator navigator,
            TheaterStackRootNavBindings bindings,
            int variant) {
        this.variant = variant;
        this.animator = animator;
        this.navigator = navigator;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                // The second argument is unboxed to int, so it must be a non-null Integer.
                return TheaterStackNavEntryProviderKt.theaterMovieTabContent(animator, navigator, bindings, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TheaterStackNavEntryProviderKt.theaterTvShowsTabContent(animator, navigator, bindings, (Composer) composer, ((Integer) changed).intValue());
        }
    }

}
