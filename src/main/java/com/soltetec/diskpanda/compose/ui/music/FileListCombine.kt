/*
 * Returns copies of the files in their order, each selected exactly when its fid is in
 * selectedIds.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.FilePreviewModel

fun combineSelection(files: List<FilePreviewModel>, selectedIds: Set<String>): List<FilePreviewModel> {
    return files.map { it.copy(isSelected = selectedIds.contains(it.fid)) }
}
