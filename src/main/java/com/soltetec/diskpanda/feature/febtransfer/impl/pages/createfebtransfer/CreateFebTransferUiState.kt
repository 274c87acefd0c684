/*
 * Models the create-transfer screen as one of three states: loading, a loaded transfer summary
 * with its share links, or an error with a message.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem

sealed class CreateFebTransferUiState {
    data object Loading : CreateFebTransferUiState()

    data class Success(
        val filenameDesc: String,
        val filename: String,
        val fileSize: String,
        val thumb: String,
        val dir: Boolean,
        val fileNum: Int,
        val id: String,
        val links: List<FebTransferLinkItem>
    ) : CreateFebTransferUiState()

    /**
     * The message may be an empty string when the failure carried none.
     */
    data class Error(val error: String) : CreateFebTransferUiState()
}
