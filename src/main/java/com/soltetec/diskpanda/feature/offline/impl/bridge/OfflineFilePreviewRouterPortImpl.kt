/*
 * Routes offline files to preview. openOfflineFile packs the request fields and the on-disk size
 * into a FilePreviewModel and hands it, with the File, to the file preview host port.
 * openOfflineImage navigates directly with a key built by offlineImageFilePreviewNavKey.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRequest
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class OfflineFilePreviewRouterPortImpl @Inject constructor(
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort,
) : OfflineFilePreviewRouterPort {
    override fun openOfflineFile(
        context: Context,
        navigator: Navigator,
        absolutePath: String,
        request: OfflineFilePreviewRequest,
    ) {
        val file = File(absolutePath)
        val fileDetailBean = FilePreviewModel().apply {
            fid = request.fid
            path = request.parentPath
            file_name = request.fileName
            oss_fid = request.ossFid
            thumb = request.thumb
            // file_size is set only when the file exists at that moment; otherwise it keeps the
            // model's default.
            if (file.exists()) {
                file_size = file.length()
            }
        }
        // If the context has no Activity behind it, the call returns quietly and nothing opens.
        if (context.getActivity() == null) return
        filePreviewRouterHostPort.openOfflineFile(
            context,
            file,
            fileDetailBean,
            navigator,
        )
    }

    override fun openOfflineImage(
        context: Context,
        navigator: Navigator,
        parentPath: String,
        fileName: String,
    ) {
        // context is unused here; the image route needs only the navigator and the key.
        navigator.navigate(offlineImageFilePreviewNavKey(parentPath, fileName))
    }
}
