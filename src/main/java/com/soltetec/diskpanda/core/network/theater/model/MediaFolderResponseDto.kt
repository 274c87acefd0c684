/*
 * Folder listing that keeps videos and subdirectories in separate lists, each null when absent.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

data class MediaFolderResponseDto(
    val video_list: List<FilePreviewEntry>? = null,
    val dir_list: List<FilePreviewEntry>? = null,
)
