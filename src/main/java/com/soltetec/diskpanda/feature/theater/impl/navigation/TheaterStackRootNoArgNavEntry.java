/*
 * Turns four no-argument navigations of the theater stack root into one Kotlin Function0. Each
 * calls the shared bindings with the stored navigator and returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;

/**
 * Entry 路由层无参闭包薄包装，按 [variant] 转调 4 条装配命名函数。
 */
public final class TheaterStackRootNoArgNavEntry implements kotlin.jvm.functions.Function0 {

    /**
     * A value of 0 navigates to search, 1 to the mine movie list and 2 to the collect movie list;
     * any other value navigates to the recommend movie list.
     */
    public final int variant;
    public final TheaterStackRootNavBindings bindings;
    public final Navigator navigator;

    public TheaterStackRootNoArgNavEntry(TheaterStackRootNavBindings bindings, Navigator navigator, int variant) {
        this.variant = variant;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                bindings.navigateSearch(navigator);
                return Unit.INSTANCE;
            case 1:
                bindings.navigateMineMovieList(navigator);
                return Unit.INSTANCE;
            case 2:
                bindings.navigateCollectMovieList(navigator);
                return Unit.INSTANCE;
            default:
                bindings.navigateRecommendMovieList(navigator);
                return Unit.INSTANCE;
        }
    }

}
