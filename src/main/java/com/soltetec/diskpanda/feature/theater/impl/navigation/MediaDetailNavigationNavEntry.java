/*
 * Packs the main-tab and standalone actor IMDb openers of the detail page into one two-argument
 * Kotlin function chosen by variant. It holds no context: the caller supplies the Context and the
 * IMDb id on each call, and Unit is returned after the call is forwarded.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort;

import kotlin.jvm.functions.Function2;

/** 详情页路由层导航闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailNavigationNavEntry implements Function2 {

    /**
     * A value of 0 selects the main-tab function; every other value selects the standalone one.
     */
    public final int variant;
    public final MediaDetailStackNavNavigationPlatformPort port;


    public MediaDetailNavigationNavEntry(
            MediaDetailStackNavNavigationPlatformPort port,
            int variant) {
        this.variant = variant;
        this.port = port;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Context context = (Context) p1;
        String imdbId = (String) p2;
        switch (variant) {
            case 0:
                MainTabMediaDetailStackNavEntriesAssemblyKt.invokeActorImdb(port, context, imdbId);
                return kotlin.Unit.INSTANCE;
            default:
                StandaloneMediaDetailStackNavEntriesAssemblyKt.openActorImdb(port, context, imdbId);
                return kotlin.Unit.INSTANCE;
        }
    }

}
