/*
 * Models the three states of a transfer detail view: loading, an error with a message, or loaded
 * data holding the item, its shared links and emails.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.compose.model.FebTransferEmail
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.model.SharedLink

/**
 * Being sealed, a when over this type can cover Success, Loading and Error without an else branch.
 */
sealed class TransferDetailUiState {
    data class Success(
        val febTransferItem: FebTransferItem,
        val links: List<SharedLink>,
        val emailList: List<FebTransferEmail>,
    ) : TransferDetailUiState()

    data object Loading : TransferDetailUiState()
    data class Error(val msg: String) : TransferDetailUiState()
}
