/*
 * Pushes an edited book group to the server: it finds added and removed files by comparing fids
 * with the manager's starting list, then renames the group if the title changed.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest

internal suspend fun syncBookGroupFiles(fileList: List<FilePreviewModel>, manager: EditBooksViewModel) {
    // If no book group is loaded, nothing is sent.
    val bookGroup = manager.bookGroup ?: return
    val fileIdList = fileList.map { it.fid }
    val beforeIdList = manager.beforeList.map { it.fid }

    // Example: starting fids {a,b} and current {b,c} give add {c} and remove {a}; duplicate fids
    // collapse in the sets.
    val add = fileIdList.toSet().minus(beforeIdList.toSet())
    val remove = beforeIdList.toSet().minus(fileIdList.toSet())

    if (add.isNotEmpty()) {
        Api.addFileToBookGroup(bookGroup.id, add.toList()).doRequest<Any>()
    }

    if (remove.isNotEmpty()) {
        Api.removeFileFromBookGroup(bookGroup.id, remove.toList()).doRequest<Any>()
    }

    if (manager.title != bookGroup.name) {
        Api.renameBookGroup(bookGroup.id, manager.title).doRequest<Any>()
    }
}
