/*
 * Adapts four download handlers of the media detail page into one three-argument Kotlin function
 * whose branch is fixed by variant. Each call casts its untyped arguments to a fragment manager, a
 * file preview and a file-with-parent info. It then hands them, with the stored port and context,
 * to a main-tab or standalone assembly function and returns that function's result unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort;

import kotlin.jvm.functions.Function3;

/** 详情页路由层下载闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailDownloadNavEntry implements Function3 {

    /**
     * Values 0 and 1 use the main-tab episode and movie downloads, and 2 the standalone movie
     * download; every other value falls to the standalone episode download.
     */
    public final int variant;
    public final MediaDetailDownloadPlatformPort port;
    public final Context context;


    public MediaDetailDownloadNavEntry(
            MediaDetailDownloadPlatformPort port,
            Context context,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts run before the switch, so arguments of the wrong type throw ClassCastException
        // whatever the variant.
        FragmentManager fragmentManager = (FragmentManager) p1;
        FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p2;
        FileAndParentInfoBridgeDto fileInfo = (FileAndParentInfoBridgeDto) p3;
        switch (variant) {
            case 0:
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeEpisodeDownload(port, context, fragmentManager, preview, fileInfo);
            case 1:
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeMovieDownload(port, context, fragmentManager, preview, fileInfo);
            case 2:
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.downloadMovie(port, context, fragmentManager, preview, fileInfo);
            default:
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.downloadEpisode(port, context, fragmentManager, preview, fileInfo);
        }
    }

}
