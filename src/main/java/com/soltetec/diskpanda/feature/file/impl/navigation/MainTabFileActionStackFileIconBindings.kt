/*
 * Wraps the shared FileIcon and DownloadProgressPrimaryBtn composables for the file action
 * screens, feeding them values taken from a FileItemDto or from plain strings. Most icon functions
 * first build a FilePreviewModel, so that its toShareType() can pick the share badge.
 * FileHistoryIcon skips the model and passes FileShareType.EMPTY. The object holds no state, so
 * its functions can be called in any order.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.toShareType
import com.soltetec.diskpanda.core.ui.DownloadProgressPrimaryBtn
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

object MainTabFileActionStackFileIconBindings {
    /**
     * Copies a FileItemDto into a new FilePreviewModel and turns its booleans into integer flags,
     * so isShared true gives is_shared 1 and false gives 0. read_only and is_music_list are set
     * only when their include flag is true, and is_music_list becomes 1 or -1. Every caller in
     * this object passes true for both flags.
     */
    private fun toPreviewModel(
        fileItem: FileItemDto,
        includeMusicList: Boolean,
        includeReadOnly: Boolean,
    ): FilePreviewModel = FilePreviewModel().apply {
        file_name = fileItem.fileName
        is_shared = if (fileItem.isShared) 1 else 0
        fid_org = fileItem.fidOrg
        if (includeReadOnly) read_only = if (fileItem.readOnly) 1 else 0
        if (includeMusicList) is_music_list = if (fileItem.isMusicList) 1 else -1
        thumb = fileItem.thumb
    }

    @Composable
    fun ShareInnerFileIcon(fileItem: FileItemDto, modifier: Modifier) {
        val media = toPreviewModel(fileItem, includeMusicList = true, includeReadOnly = true)
        // Apart from isCard = true, this call matches the ones in MoveFileIcon and
        // OpenWithAppFileIcon.
        FileIcon(
            filename = media.file_name ?: "",
            fileShareType = media.toShareType(),
            withThumb = fileItem.isDir,
            thumb = media.thumb ?: "",
            roundedIcon = false,
            useGridAudioList = media.is_music_list != -1,
            modifier = modifier,
            isCard = true,
        )
    }

    @Composable
    fun FileSelectIcon(fileItem: FileItemDto, modifier: Modifier) {
        // Builds the model inline instead of through toPreviewModel and adds from_uid for
        // toShareType(). It leaves read_only, is_music_list and thumb unset, so filename and thumb
        // come straight from fileItem and the grid audio list is always off.
        val media = FilePreviewModel().apply {
            file_name = fileItem.fileName
            is_shared = if (fileItem.isShared) 1 else 0
            fid_org = fileItem.fidOrg
            from_uid = fileItem.fromUid
        }
        FileIcon(
            filename = fileItem.fileName,
            fileShareType = media.toShareType(),
            withThumb = fileItem.isDir,
            thumb = fileItem.thumb,
            roundedIcon = false,
            useGridAudioList = false,
            modifier = modifier,
        )
    }

    @Composable
    fun MoveFileIcon(fileItem: FileItemDto, modifier: Modifier) {
        // A music-list item gets is_music_list 1, which turns on useGridAudioList, while any other
        // item gets -1, which turns it off. A null file_name or thumb becomes an empty string.
        val media = toPreviewModel(fileItem, includeMusicList = true, includeReadOnly = true)
        FileIcon(
            filename = media.file_name ?: "",
            fileShareType = media.toShareType(),
            withThumb = fileItem.isDir,
            thumb = media.thumb ?: "",
            roundedIcon = false,
            useGridAudioList = media.is_music_list != -1,
            modifier = modifier,
        )
    }

    @Composable
    fun OpenWithAppFileIcon(fileItem: FileItemDto, modifier: Modifier) {
        val media = toPreviewModel(fileItem, includeMusicList = true, includeReadOnly = true)
        FileIcon(
            filename = media.file_name ?: "",
            fileShareType = media.toShareType(),
            withThumb = fileItem.isDir,
            thumb = media.thumb ?: "",
            roundedIcon = false,
            useGridAudioList = media.is_music_list != -1,
            modifier = modifier,
        )
    }

    @Composable
    fun FileHistoryIcon(fileName: String, thumb: String, modifier: Modifier) {
        // With only strings to work from there is no model to take a share type from, so the badge
        // is fixed to EMPTY and withThumb is false.
        FileIcon(
            filename = fileName,
            fileShareType = FileShareType.EMPTY,
            withThumb = false,
            thumb = thumb,
            roundedIcon = false,
            useGridAudioList = false,
            modifier = modifier,
        )
    }

    @Composable
    fun DownloadProgressButton(
        text: String,
        successedSize: Long,
        downloadSize: Long,
        status: Int,
        actionClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Passes every argument through unchanged and only renames successedSize, downloadSize and
        // status.
        DownloadProgressPrimaryBtn(
            text = text,
            downloadedBytes = successedSize,
            totalBytes = downloadSize,
            state = status,
            actionClick = actionClick,
            modifier = modifier,
        )
    }
}
