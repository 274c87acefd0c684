package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid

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

/**
 * Returns null only for an empty list; the caller treats that as a failed save and skips the
 * upload.
 */
fun resolvePdfEditorUploadParent(parentList: List<FilePreviewModel>): PdfEditorUploadParent? {
    if (parentList.isEmpty()) return null
    // First directory in the list that carries an original fid
    val sharedRoot = parentList.firstOrNull { !idEmpty(it.fid_org) && it.is_dir == 1 }
    // The entry at index 1 supplies both the upload parent id and its path, so a one-entry list
    // leaves the path empty.
    val upfid = parentList.getOrNull(1)
    return PdfEditorUploadParent(
        // Second entry's fid, else the first entry's parent id, else "0"
        parentId = upfid?.getUsefulFid()?.takeIf { it.isNotBlank() }
            ?: parentList.first().parent_id?.takeIf { !it.isIdEmpty() } ?: "0",
        parentPath = upfid?.path.orEmpty(),
        shareFid = sharedRoot?.getUsefulFid().orEmpty(),
        shareUid = sharedRoot?.getUsefulUid(),
    )
}
