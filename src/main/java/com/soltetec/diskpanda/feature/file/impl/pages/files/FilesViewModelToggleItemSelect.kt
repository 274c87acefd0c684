/*
 * Toggles one file's membership in the shared selection set, keyed by fid. It then moves the
 * selection counter by one and recomputes select-all by comparing the new set size with totalNum.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.update

internal suspend fun FilesViewModel.toggleItemSelect(
    filePreviewModel: FileItemDto,
    totalNum: Int
){
    val fid = filePreviewModel.fid
    // Read before the update so that the set change and the counter change both use the same
    // pre-toggle state.
    val isSelected = selectItemsStream.value.contains(fid)
    selectItemsStream.update { old ->
        old.toMutableSet().apply {
            if(isSelected) remove(fid) else add(fid)
        }
    }

    _selectStatusUiState.update { old ->
        old.copy(
            selectNum = if(isSelected) {
                old.selectNum - 1
            } else {
                old.selectNum + 1
            },
            selectAll = selectItemsStream.value.size == totalNum
        )
    }
}
