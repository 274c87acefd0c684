/*
 * Opens the open-with-another-app screen for a file. It prefers an existing Navigator and
 * otherwise falls back to the overlay navigation port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenFileWithAppRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.navigateOpenWithApp
import com.soltetec.diskpanda.feature.file.api.navigation.openWithAppNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * 「使用其他应用打开」：有 Navigator 时用 Navigator，否则走 [FileActionOverlayNavigationPlatformPort]。
 */
class OpenFileWithAppRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : OpenFileWithAppRouterPort {

    /**
     * Returning right after navigating keeps the overlay fallback from also firing, so the screen
     * is shown once.
     */
    override fun show(context: Context, navigator: Navigator?, file: FilePreviewModel) {
        if (navigator != null) {
            navigator.navigateOpenWithApp(file)
            return
        }
        if (context != null) {
            // Without a navigator, the nav key is built from the file here, because the fallback
            // dispatches a key rather than the file.
            overlayNavigationPlatformPort.dispatchOpenWithApp(context, openWithAppNavKey(file))
        }
    }
}
