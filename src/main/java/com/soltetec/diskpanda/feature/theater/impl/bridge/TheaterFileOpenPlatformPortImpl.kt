/*
 * Opens theater files through the shared file-open path. A bridge DTO is converted into an entry,
 * then a preview model, then a file-open payload. That payload is handed to FileOpenPort along
 * with the share values and the activity's fragment manager. Sibling files go through the same
 * DTO-to-model conversion and are stored in FilePreviewContextState rather than passed with the
 * open call. The music check simply delegates to the string extension.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileOpenPlatformPort
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

class TheaterFileOpenPlatformPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort,
) : TheaterFileOpenPlatformPort {
    override fun isMusicFile(fileName: String): Boolean = fileName.isMusicFile()

    override fun openLegacyFile(
        context: Context,
        file: FilePreviewBridgeDto,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int,
    ) {
        // If the context does not resolve to an activity, nothing is opened and no error is
        // reported, because a fragment manager is required below.
        val activity = context.getActivity() ?: return
        val entry = file.toEntry()
        val model = entry.toFilePreviewModel()
        // The original context is passed through unchanged, while only the fragment manager is
        // taken from the resolved activity.
        fileOpenPort.openFile(
            params = FileOpenParams(
                context = context,
                payload = model.toFileOpenPayload(),
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare,
                parentReadOnly = parentReadOnly,
                fragmentManager = activity.supportFragmentManager,
            ),
        )
    }

    override fun postSiblingFiles(siblingFiles: List<FilePreviewBridgeDto>) {
        // The list keeps the input order, and an empty input passes an empty list.
        FilePreviewContextState.setSiblingFiles(siblingFiles.map { it.toEntry().toFilePreviewModel() })
    }
}
