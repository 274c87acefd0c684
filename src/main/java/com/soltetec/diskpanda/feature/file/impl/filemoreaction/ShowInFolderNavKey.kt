package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid

/**
 * 根据父级链计算“在文件夹中显示”所用的 [FilesNavKey]。
 */
fun showInFolderNavKeyFromParentChain(fileChain: List<FilePreviewModel>): FilesNavKey {
    // The first element is the file itself; the rest are its ancestors, nearest first.
    val chainWithoutSelf = fileChain.drop(1)
    if (chainWithoutSelf.isEmpty()) {
        // With no ancestors the file's own parent_id is the target, and an empty id falls back to
        // "0".
        val parentFid = fileChain.firstOrNull()?.parent_id?.takeIf { !it.isIdEmpty() }.orEmpty()
        val fidForNav = parentFid.ifBlank { "0" }
        return FilesNavKey(
            fileId = fidForNav,
            parentId = "",
            from_uid = "",
            isFromOutSide = true,
            isForceScrollToFinalIndex = true,
        )
    }
    val firstParent = chainWithoutSelf.first()
    var parentFid = ""
    var uid = ""
    if (firstParent.is_shared == 1) {
        parentFid = ""
        uid = getUsefulUid(firstParent)
    } else if (!firstParent.fid_org.isIdEmpty()) {
        parentFid = getUsefulFid(firstParent)
        uid = getUsefulUid(firstParent)
    }
    var fileId: String = getUsefulFid(firstParent).takeIf { it.isNotBlank() }
        ?: firstParent.parent_id.orEmpty()
    // Any ancestor with a non-empty fid_org overrides the parent and uid picked from the first
    // ancestor.
    chainWithoutSelf.firstOrNull { !it.fid_org.isIdEmpty() }?.let { p ->
        parentFid = getUsefulFid(p)
        uid = getUsefulUid(p)
    }
    // A shared last ancestor decides the uid even over the one found above.
    if (chainWithoutSelf.last().is_shared == 1) {
        uid = getUsefulUid(chainWithoutSelf.last())
    }
    // Ids that count as empty go out as blank strings, not as their raw value.
    if (parentFid.isIdEmpty()) parentFid = ""
    if (uid.isIdEmpty()) uid = ""
    return FilesNavKey(
        fileId = fileId,
        parentId = parentFid,
        from_uid = uid,
        isFromOutSide = true,
        isForceScrollToFinalIndex = true,
    )
}
