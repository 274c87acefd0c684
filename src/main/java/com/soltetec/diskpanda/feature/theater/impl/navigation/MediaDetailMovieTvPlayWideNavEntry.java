/*
 * Routes TV episode playback of the detail page through either the main-tab or the standalone
 * assembly function, chosen by variant, behind one five-argument Kotlin function. The untyped
 * arguments are cast to a preview, the parent file info, a file name, a menu item path and an
 * index. They are sent with the stored port and context, and the callee's result is returned.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort;

import kotlin.jvm.functions.Function5;

/** 详情页路由层广义电影电视播放闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailMovieTvPlayWideNavEntry implements Function5 {

    /**
     * A value of 0 uses the main-tab playback; any other value, negatives included, uses the
     * standalone playback.
     */
    public final int variant;
    public final MediaDetailMovieTvPlayPlatformPort port;
    public final Context context;


    public MediaDetailMovieTvPlayWideNavEntry(
            MediaDetailMovieTvPlayPlatformPort port,
            Context context,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (variant) {
            case 0: {
                FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p1;
                FileAndParentInfoBridgeDto parent = (FileAndParentInfoBridgeDto) p2;
                String fileName = (String) p3;
                String menuItemPath = (String) p4;
                // The index is unboxed from an Integer, so a null or non-Integer fifth argument
                // throws before any playback call is made.
                int index = (Integer) p5;
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeTvPlayVideo(port, context, preview, parent, fileName, menuItemPath, index);
            }
            default: {
                FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p1;
                FileAndParentInfoBridgeDto parent = (FileAndParentInfoBridgeDto) p2;
                String fileName = (String) p3;
                String menuItemPath = (String) p4;
                int index = (Integer) p5;
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.playTvVideo(port, context, preview, parent, fileName, menuItemPath, index);
            }
        }
    }

}
