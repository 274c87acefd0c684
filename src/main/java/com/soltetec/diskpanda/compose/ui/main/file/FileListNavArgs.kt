/*
 * Holds the file list screen's navigation arguments: both IDs default to "0", the other text
 * fields to empty strings, and the flags to false.
 */
package com.soltetec.diskpanda.compose.ui.main.file

data class FileListNavArgs(
    /**
     * 父文件夹ID
     */
    val parentId: String = "0",
    val shareFid: String = "0",
    val fromUid: String = "",
    val edit: Boolean = false,
    val showFolder: Boolean = false,
    val lastFilePreviewModelJson: String = "",
    val filePreviewModelJson: String = "",
    val parentShareFilePreviewModelJson: String = "",
    val showBack: Boolean = false,
)
