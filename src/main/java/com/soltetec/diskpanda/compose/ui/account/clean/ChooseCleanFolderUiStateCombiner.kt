/*
 * Produces a copy of the clean-list state in which each file's checked flag follows the current
 * selection. Any result other than success passes through untouched.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.core.common.Result

// Marks each file as checked when a selected file has the same fid
fun combineChooseCleanFolderUiState(
    cleanListState: ChooseCleanFolderUiState,
    selectFilesState: SelectFilesUiState
): ChooseCleanFolderUiState {
    val result = cleanListState.result
    return if (result is Result.Success) {
        cleanListState.copy(
            result = Result.Success(
                result.data.map { group ->
                    group.copy(
                        files = group.files.map { item ->
                            when (item) {
                                is CleanFileItem.File -> {
                                    // The selection is scanned once for each file, so the cost
                                    // grows with files times selected entries. Duplicate fids in
                                    // the selection still give true.
                                    item.copy(
                                        item.file.copy(
                                            item.file,
                                            selectFilesState.selectFiles.firstOrNull { it.fid == item.file.fid } != null
                                        )
                                    )
                                }
                                // Space separators hold no file, so they are kept as they are.
                                CleanFileItem.Space -> item
                            }
                        }
                    )
                }
            )
        )
    } else {
        cleanListState
    }
}
