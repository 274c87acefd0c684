/*
 * Builds the key for opening a file's containing folder from a chain whose first item is the file
 * and the rest its ancestors. The nearest ancestor gives the folder id, while fid_org and shared
 * flags on the ancestors pick the share id and owner uid.
 */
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
    // With only the file itself, or an empty list, its parent_id is used, falling back to "0" when
    // that id is empty or blank.
    val chainWithoutSelf = fileChain.drop(1)
    if (chainWithoutSelf.isEmpty()) {
        val parentFid = fileChain.firstOrNull()?.parent_id?.takeIf { !it.isIdEmpty() }.orEmpty()
        val fidForNav = parentFid.ifBlank { "0" }
        return FilesNavKey(
            parentId = fidForNav,
            shareFid = "",
            fromUid = "",
            showFolder = true,
        )
    }
    val firstParent = chainWithoutSelf.first()
    var parentFid = ""
    var uid = ""
    if (firstParent.is_shared == 1) {
        parentFid = ""
        uid = firstParent.getUsefulUid()
    } else if (!firstParent.fid_org.isIdEmpty()) {
        parentFid = firstParent.getUsefulFid()
        uid = firstParent.getUsefulUid()
    }
    var fileId: String = firstParent.getUsefulFid().takeIf { it.isNotBlank() }
        ?: firstParent.parent_id.orEmpty()
    // A match here overrides the values set above, so the earliest ancestor with a non-empty
    // fid_org wins.
    chainWithoutSelf.firstOrNull { !it.fid_org.isIdEmpty() }?.let { p ->
        parentFid = p.getUsefulFid()
        uid = p.getUsefulUid()
    }
    // A shared last ancestor overrides the uid chosen above.
    if (chainWithoutSelf.last().is_shared == 1) {
        uid = chainWithoutSelf.last().getUsefulUid()
    }
    if (parentFid.isIdEmpty()) parentFid = ""
    if (uid.isIdEmpty()) uid = ""
    return FilesNavKey(
        parentId = fileId,
        shareFid = parentFid,
        fromUid = uid,
        showFolder = true,
    )
}
