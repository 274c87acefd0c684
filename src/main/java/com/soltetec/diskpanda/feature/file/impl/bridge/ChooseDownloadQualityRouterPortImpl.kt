/*
 * Opens the download quality chooser for a file and ties the caller's listener to that screen
 * through a fresh random request id. The listener is registered under the id before navigation, so
 * the key already refers to a registered handler. The key also carries the file model, share fid
 * and sharer uid, and the last two may be null.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OnSelectDownloadQualityListener
import com.soltetec.diskpanda.feature.file.api.navigation.chooseDownloadQualityNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateChooseDownloadQuality
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.UUID
import javax.inject.Inject

internal class ChooseDownloadQualityRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : ChooseDownloadQualityRouterPort {

    override fun show(
        context: Context,
        fileModel: FilePreviewModel,
        fid: String?,
        uid: String?,
        listener: OnSelectDownloadQualityListener,
        navigator: Navigator?,
    ) {
        val pid = UUID.randomUUID().toString()
        ChooseDownloadQualityPendingHandlers.register(pid, listener)
        val key = chooseDownloadQualityNavKey(
            requestId = pid,
            fileModel = fileModel,
            shareFid = fid,
            fromUid = uid,
        )
        // A supplied Navigator is used directly; without one, the key goes through the overlay
        // port with the given context.
        if (navigator != null) {
            navigator.navigateChooseDownloadQuality(key)
        } else {
            overlayNavigationPlatformPort.dispatchChooseDownloadQuality(context, key)
        }
    }
}
