/*
 * Holds the three states a files info view can be in: loaded details, an error carrying a message,
 * or loading. Being sealed, a when expression over it can cover every case.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.model.ShareFileMemberDto

sealed interface FilesInfoUiState {
    /**
     * Counts such as totalUser and commentNum are held as String, not as numbers.
     */
    data class Success(
        val parentId: String,
        val title: String,
        val lastTitle: String,
        val fileNotice: String,
        val totalUser: String,
        val share: Boolean,
        val avatars: List<ShareFileMemberDto>,
        val commentNum: String,
        val showBack: Boolean
    ) : FilesInfoUiState

    data class Error(val msg: String) : FilesInfoUiState

    data object Loading : FilesInfoUiState
}
