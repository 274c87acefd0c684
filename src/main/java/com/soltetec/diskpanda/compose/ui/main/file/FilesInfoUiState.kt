/*
 * Lists what the files-info UI can be in: loading, failed with a message, or loaded with one
 * folder's details. Because the interface is sealed, a when over it is exhaustive without an else
 * branch.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.ShareFileMember

sealed interface FilesInfoUiState {
    data object Loading : FilesInfoUiState
    data class Error(val msg: String) : FilesInfoUiState

    /**
     * totalUser and commentNum are held as strings rather than numbers.
     */
    data class Success(
        val parentId: String,
        val title: String,
        val lastTitle: String,
        val fileNotice: String,
        val totalUser: String,
        val share: Boolean,
        val avatars: List<ShareFileMember>,
        val commentNum: String,
        val showBack: Boolean,
    ) : FilesInfoUiState
}
