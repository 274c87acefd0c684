package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api

internal suspend fun syncBookGroupFiles(fileList: List<FilePreviewModel>, manager: EditBooksViewModel) {
    val fileIdList = fileList.map { it.fid }
    val beforeIdList = manager.beforeList.map { it.fid }

    // Set difference drops duplicate fids, so each id is added or removed once. Example: before
    // {a,b}, now {b,c} gives add {c}, remove {a}.
    val add = fileIdList.toSet().minus(beforeIdList.toSet())
    val remove = beforeIdList.toSet().minus(fileIdList.toSet())

    // Empty diffs send no request, so an unchanged list costs no network calls.
    if (add.isNotEmpty()) {
        doRequest(Api.addFileToBookGroup(manager.bookGroup.id, add.toList()))
    }

    if (remove.isNotEmpty()) {
        doRequest(Api.removeFileFromBookGroup(manager.bookGroup.id, remove.toList()))
    }

    // Rename is sent only when the title differs from the stored group name.
    if (manager.title != manager.bookGroup.name) {
        doRequest(Api.renameBookGroup(manager.bookGroup.id, manager.title))
    }
}
