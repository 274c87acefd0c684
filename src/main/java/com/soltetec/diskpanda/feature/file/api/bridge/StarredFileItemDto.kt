/*
 * Flat starred-file row holding identifiers, names, directory and music flags, and the file and
 * preview as JSON.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class StarredFileItemDto(
    val fid: String,
    val fileName: String,
    val parentId: String,
    val isDir: Boolean,
    val parentShareFid: String,
    val fromUid: String,
    val isMusic: Boolean,
    val fileJson: String,
    val filePreviewJson: String,
)
