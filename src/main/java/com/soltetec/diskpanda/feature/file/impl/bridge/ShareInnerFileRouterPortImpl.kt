/*
 * Opens the inner page of a shared file. The arguments are packed into a navigation key, and the
 * supplied navigator is used when there is one. When there is no navigator but a context is given,
 * the key is sent as an overlay through the platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareInnerFileRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.navigateShareInnerFile
import com.soltetec.diskpanda.feature.file.api.navigation.shareInnerFileNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/** 转发共享内层文件页。 */
class ShareInnerFileRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : ShareInnerFileRouterPort {
    /** 有导航时走导航；无导航时按 Context 派发 overlay。 */
    override fun show(
        context: Context?,
        parentFileModel: FilePreviewModel?,
        fileModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
        share: Boolean,
        info: String?,
        path: String?,
        navigator: Navigator?,
    ) {
        // The key holds the same arguments that the navigator branch passes one by one, so both
        // routes carry the same data.
        val nav = shareInnerFileNavKey(parentFileModel, fileModel, shareFid, fromUid, isShare, share, info, path)
        if (navigator != null) {
            navigator.navigateShareInnerFile(
                parentFileModel = parentFileModel,
                fileModel = fileModel,
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare,
                share = share,
                info = info,
                path = path,
            )
        } else if (context != null) {
            // This is reached only when the navigator is null and the context is not. If both are
            // null, the request is silently dropped.
            overlayNavigationPlatformPort.dispatchShareInnerFile(context, nav)
        }
    }
}
