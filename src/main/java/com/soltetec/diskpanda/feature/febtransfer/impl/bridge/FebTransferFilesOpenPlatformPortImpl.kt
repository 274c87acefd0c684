/*
 * Previews a transfer file. Both the file and its siblings are converted from bridge DTOs to
 * preview models. The siblings are put in the shared FilePreviewContextState before FileOpenPort
 * is asked to open the selected file with the activity's fragment manager.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

class FebTransferFilesOpenPlatformPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort,
) : FebTransferFilesOpenPlatformPort {
    override fun openFile(
        context: Context,
        file: FilePreviewBridgeDto,
        siblingFiles: List<FilePreviewBridgeDto>,
    ) {
        // If the context does not resolve to an activity, the method returns before the shared
        // sibling state is set, and nothing opens.
        val activityContext = context.getActivity() ?: return
        FilePreviewContextState.setSiblingFiles(siblingFiles.map { it.toEntry().toFilePreviewModel() })
        // The caller's original context is passed, while the fragment manager comes from the
        // resolved activity.
        fileOpenPort.openFile(
            FileOpenParams(
                context = context,
                payload = file.toEntry().toFilePreviewModel().toFileOpenPayload(),
                fragmentManager = activityContext.supportFragmentManager,
            ),
        )
    }
}
