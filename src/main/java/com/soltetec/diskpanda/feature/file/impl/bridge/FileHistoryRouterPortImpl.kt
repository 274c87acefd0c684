/*
 * Opens the version history screen for a file. It navigates through the given Navigator when one
 * is present, and otherwise dispatches a prebuilt navigation key to the overlay navigation port
 * along with the context.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.fileHistoryNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileHistory
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileHistoryRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort
) : FileHistoryRouterPort {
    override fun show(
        context: Context,
        navigator: Navigator,
        fileModel: FilePreviewModel,
        fid: String,
        isShare: Int,
        shareFid: String,
        fromUid: String
    ) {
        // The key is built up front but is used only by the overlay dispatch below; the direct
        // path passes the same arguments to navigateFileHistory.
        val key = fileHistoryNavKey(fileModel, fid, isShare, shareFid, fromUid)
        if (navigator != null) {
            navigator.navigateFileHistory(fileModel, fid, isShare, shareFid, fromUid)
            return
        }
        context?.let { overlayNavigationPlatformPort.dispatchFileHistory(it, key) }
    }
}
