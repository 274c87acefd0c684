/*
 * Turns the main-tab and standalone video-binding calls of the detail page into one two-argument
 * Kotlin function selected by variant. The name and a four-argument click callback are cast and
 * passed with the stored port and navigator. Any result of the bound call is dropped and Unit is
 * returned, as a Kotlin caller of a Unit-returning function expects.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** 详情页路由层电影导航闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailMovieTvNavigateNavEntry implements Function2 {

    /**
     * A value of 0 means the main-tab function; anything else means the standalone one.
     */
    public final int variant;
    public final MediaDetailMovieTvPlayPlatformPort port;
    public final Navigator navigator;


    public MediaDetailMovieTvNavigateNavEntry(
            MediaDetailMovieTvPlayPlatformPort port,
            Navigator navigator,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String name = (String) p1;
        Function4 onClick = (Function4) p2;
        switch (variant) {
            case 0:
                MainTabMediaDetailStackNavEntriesAssemblyKt.invokeBindVideo(port, navigator, name, onClick);
                return kotlin.Unit.INSTANCE;
            default:
                StandaloneMediaDetailStackNavEntriesAssemblyKt.bindVideo(port, navigator, name, onClick);
                return kotlin.Unit.INSTANCE;
        }
    }

}
