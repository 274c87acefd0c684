/*
 * Bundles two openers of an episode's video file detail into one four-argument Kotlin function,
 * choosing the main-tab or standalone assembly function by variant. The arguments arrive untyped
 * as preview, name, menu item path and index, are cast, and are passed on with the stored port and
 * navigator. The callee's return value is handed back as is.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort;

import kotlin.jvm.functions.Function4;

/** 详情页路由层剧集文件详情闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailEpisodeVideoFileDetailNavEntry implements Function4 {

    /**
     * A value of 0 selects the main-tab function; any other value selects the standalone one.
     */
    public final int variant;
    public final MediaDetailEpisodeVideoFileDetailPlatformPort port;
    public final Navigator navigator;


    public MediaDetailEpisodeVideoFileDetailNavEntry(
            MediaDetailEpisodeVideoFileDetailPlatformPort port,
            Navigator navigator,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (variant) {
            case 0: {
                FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p1;
                String name = (String) p2;
                String menuItemPath = (String) p3;
                // Unboxing the fourth argument throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int index = (Integer) p4;
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeEpisodeVideoFileDetail(port, navigator, preview, name, menuItemPath, index);
            }
            default: {
                FilePreviewBridgeDto preview = (FilePreviewBridgeDto) p1;
                String name = (String) p2;
                String menuItemPath = (String) p3;
                int index = (Integer) p4;
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.openEpisodeVideoFileDetail(port, navigator, preview, name, menuItemPath, index);
            }
        }
    }

}
