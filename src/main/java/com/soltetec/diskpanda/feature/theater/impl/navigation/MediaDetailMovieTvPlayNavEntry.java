/*
 * Merges the main-tab and standalone movie playback handlers of the detail page into a
 * two-argument Kotlin function fixed by variant. A file preview and its file-with-parent info are
 * cast from the untyped arguments and forwarded with the stored port and context. The assembly
 * function's result is returned unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort;

import kotlin.jvm.functions.Function2;

/** 详情页路由层电影播放闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailMovieTvPlayNavEntry implements Function2 {

    /**
     * A value of 0 plays through the main-tab function; every other value goes through the
     * standalone one.
     */
    public final int variant;
    public final MediaDetailMovieTvPlayPlatformPort port;
    public final Context context;


    public MediaDetailMovieTvPlayNavEntry(
            MediaDetailMovieTvPlayPlatformPort port,
            Context context,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts run before the switch, so wrong argument types fail the same way for every
        // variant.
        FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p1;
        FileAndParentInfoBridgeDto fileInfo = (FileAndParentInfoBridgeDto) p2;
        switch (variant) {
            case 0:
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeMoviePlayVideo(port, context, preview, fileInfo);
            default:
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.playMovieVideo(port, context, preview, fileInfo);
        }
    }

}
