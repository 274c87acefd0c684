/*
 * Pairs a file's preview data with an optional parent share preview, which defaults to null.
 */
package com.soltetec.diskpanda.model

data class FileAndParentInfo(
    val currFileInfo: FilePreviewModel, // 当前文件的信息。
    val parentShareFileInfo: FilePreviewModel? = null
)
