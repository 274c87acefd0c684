/*
 * Immutable UI state pairing a folder's name, fid and size text with a nullable Result of
 * CleanFileGroup lists.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.core.common.Result

data class ChooseCleanFolderUiState(
    val folderName: String,
    val fid: String,
    val size: String,
    val result: Result<List<CleanFileGroup>>?,
)
