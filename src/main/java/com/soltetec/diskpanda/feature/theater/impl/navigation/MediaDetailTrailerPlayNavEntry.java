/*
 * Gathers four trailer playback handlers of the detail page into one two-argument Kotlin function
 * whose branch is fixed by variant. Each call casts a Trailer and a media title string and passes
 * them, with the stored port, context and navigator, to the chosen assembly function. It ignores
 * that function's result and returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.core.model.Trailer;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort;

import kotlin.jvm.functions.Function2;

/** 详情页路由层预告片播放闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailTrailerPlayNavEntry implements Function2 {

    /**
     * Values 0 and 1 run the main-tab plain and by-name trailer plays, and 2 the standalone named
     * play; any other value runs the standalone plain play.
     */
    public final int variant;
    public final MediaDetailTrailerPlayPlatformPort port;
    public final Context context;
    public final Navigator navigator;


    public MediaDetailTrailerPlayNavEntry(
            MediaDetailTrailerPlayPlatformPort port,
            Context context,
            Navigator navigator,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts come before the switch, so a wrong argument type fails the same way for all
        // variants.
        Trailer trailer = (Trailer) p1;
        String mediaTitle = (String) p2;
        switch (variant) {
            case 0:
                MainTabMediaDetailStackNavEntriesAssemblyKt.invokeTrailerPlay(port, context, navigator, trailer, mediaTitle);
                return kotlin.Unit.INSTANCE;
            case 1:
                MainTabMediaDetailStackNavEntriesAssemblyKt.invokeTrailerPlayByName(port, context, navigator, trailer, mediaTitle);
                return kotlin.Unit.INSTANCE;
            case 2:
                StandaloneMediaDetailStackNavEntriesAssemblyKt.playTrailerNamed(port, context, navigator, trailer, mediaTitle);
                return kotlin.Unit.INSTANCE;
            default:
                StandaloneMediaDetailStackNavEntriesAssemblyKt.playTrailer(port, context, navigator, trailer, mediaTitle);
                return kotlin.Unit.INSTANCE;
        }
    }

}
