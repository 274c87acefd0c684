/*
 * Updates local state after selected files are deleted. It calls the success callback, prunes
 * those files from the view model's loaded groups, clears the selection and then refreshes the
 * select-all state.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.core.common.Result
import kotlinx.coroutines.flow.update

/**
 * 删除选中文件
 */
internal class RemoveSelectedFilesAction(
    private val success: () -> Unit,
    private val model: ChooseCleanFolderViewModel,
    private val selectedFids: List<String>,
) {
    fun run() {
        success()
        model._uiState.update {
            val result = it.result
            // Only a Success result is pruned; loading or error states are returned unchanged.
            if (result is Result.Success) {
                // Only File entries whose fid is in selectedFids are dropped. Other entry kinds
                // stay, and a group stays even if it ends up empty.
                it.copy(
                    result = Result.Success(
                        data = result.data.map { group ->
                            group.copy(
                                files = group.files
                                    .filterNot { fileItem ->
                                        fileItem is CleanFileItem.File && fileItem.file.fid in selectedFids
                                    }
                            )
                        }
                    )
                )
            } else {
                it
            }
        }
        // The selection is cleared after pruning, and updateSelectAllState runs last, once both
        // states have changed.
        model._selectFilesState.value = SelectFilesUiState(emptyList(), "")
        model.updateSelectAllState()
    }
}
