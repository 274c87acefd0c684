/*
 * Covers local and remote image picking, a crop request with source and output URIs, closing the
 * dialog, and showing a message.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover

import android.net.Uri

/**
 * 封面设置对话框一次性事件。
 */
sealed interface FolderCoverEvent {
    data object PickLocalImage : FolderCoverEvent
    data object PickFebBoxImage : FolderCoverEvent
    data class LaunchCrop(val sourceUri: Uri, val outputUri: Uri) : FolderCoverEvent
    data object Dismiss : FolderCoverEvent
    data class Toast(val message: String) : FolderCoverEvent
}
