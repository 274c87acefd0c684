/*
 * Looks up the stored preview mode for parentId and maps it to a FilePreviewMode, emitting it once
 * through a Flow. The lookup runs when getMode is called, not when the Flow is collected.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class DefaultFileListModeLocalDataSource @Inject constructor() : FileListModeLocalDataSource {

    override fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode?> = FilePreviewModeHelper.instance.getFilePreviewModeModel(parentId)
        .mode?.run {
            // A stored "file_preview_mode_list" maps to LIST. Any other string, or a null mode
            // skipped by ?.run, emits null.
            when (this) {
                "file_preview_mode_thumb" -> FilePreviewMode.THUMB
                "file_preview_mode_list" -> FilePreviewMode.LIST
                "file_preview_mode_staggered_filename" -> FilePreviewMode.STAGGERED
                "file_preview_mode_thumb_no_filename" -> FilePreviewMode.THUMB_NO_FILENAME
                else -> null
            }
        }.let { flowOf(it) }
}
