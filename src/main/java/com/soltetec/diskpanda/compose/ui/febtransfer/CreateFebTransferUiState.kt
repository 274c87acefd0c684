/*
 * Models the transfer-creation screen as exactly one of three states: still loading, failed with a
 * message, or succeeded with the file's details and its shared links.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.model.SharedLink

sealed class CreateFebTransferUiState {
    data object Loading : CreateFebTransferUiState() {
        override fun toString(): String {
            return "Loading"
        }
    }
    /**
     * Carries only a text message, so callers have no exception or error code to branch on.
     */
    data class Error(val error: String) : CreateFebTransferUiState()
    data class Success(
        val filenameDesc: String,
        val filename: String,
        val fileSize: String,
        val thumb: String,
        val dir: Boolean,
        val fileNum: Int,
        val id: String,
        val links: List<SharedLink>,
    ) : CreateFebTransferUiState()
}
