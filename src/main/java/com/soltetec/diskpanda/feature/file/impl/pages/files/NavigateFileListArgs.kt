/*
 * Builds navigation arguments from a file item and the view model's share context, then hands them
 * to the caller's navigation callback.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.isShareFile
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.api.model.usefulUid
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs

internal fun FilesViewModel.navigateFileListArgs(
    filePreviewModel: FileItemDto,
    navigateToFileList: (FileListNavArgs) -> Unit,
) {
    // A null, empty or "0" shareFid means no share is being browsed, so the file's own ids are
    // used.
    val useShare = !shareFid.isNullOrEmpty() && shareFid != "0"
    // The first argument is always the item's usefulFid, whatever the share mode.
    val navArgs = FileListNavArgs(
        filePreviewModel.usefulFid,
        // Use shareFid/fromUid when browsing a share, otherwise the file's own values.
        if (useShare) shareFid else filePreviewModel.fidOrg,
        if (useShare) fromUid else filePreviewModel.usefulUid,
        _edit.value,
        lastFileOpenNavJson = json,
        fileOpenNavJson = filePreviewModel.toFileOpenPayload().encodeNavJson(),
        parentShareFileOpenNavJson = if (filePreviewModel.isShareFile) {
            // Only share files carry a parent share payload; other files pass an empty string.
            filePreviewModel.toFileOpenPayload().encodeNavJson()
        } else {
            ""
        },
    )
    navigateToFileList(navArgs)
}
