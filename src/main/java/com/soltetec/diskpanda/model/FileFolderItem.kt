/*
 * Wraps a FilePreviewModel with parent, share and mode details; readOnly and isShare are Ints.
 */
package com.soltetec.diskpanda.model

data class FileFolderItem(
    val file: FilePreviewModel,
    val parentId: String,
    val shareFid: String?,
    val fromUid: String?,
    val readOnly: Int,
    val isShare: Int,
    val filePreviewMode: String
)
