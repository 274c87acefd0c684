/*
 * Opens the choose-download-path page. When a Navigator is given, it navigates there directly;
 * otherwise it hands the context to the overlay navigation port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.navigateChooseDownloadPath
import javax.inject.Inject

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathRouterPortImpl]
 * 文件描述：选择下载路径入口：有 Navigator 时直接导航，否则经 overlay 分发。
 **/
class ChooseDownloadPathRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : ChooseDownloadPathRouterPort {
    /**
     * The navigator takes priority. The overlay port is used only when no navigator is passed.
     */
    override fun show(context: Context, navigator: Navigator?) {
        if (navigator != null) {
            navigator.navigateChooseDownloadPath()
        } else if (context != null) {
            overlayNavigationPlatformPort.dispatchChooseDownloadPath(context)
        }
    }
}
