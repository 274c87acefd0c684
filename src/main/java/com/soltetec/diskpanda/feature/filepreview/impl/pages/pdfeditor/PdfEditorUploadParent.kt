package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

/**
 * PDF 编辑页上传目标目录参数。
 *
 * @property parentId 父目录 ID。
 * @property parentPath 父目录路径。
 * @property shareFid 分享 ID。
 * @property shareUid 分享用户 uid，可为 `null`。
 */
data class PdfEditorUploadParent(
    val parentId: String,
    val parentPath: String,
    val shareFid: String,
    val shareUid: String?
)
