/*
 * Models the transfer detail screen as one of three states: loading, a loaded transfer with its
 * links and email items, or an error message.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailTransferItem

sealed class TransferDetailUiState {
  /**
   * This is a single object because the loading state carries no data.
   */
  data object Loading : TransferDetailUiState()

  /**
   * The transfer and both lists travel together, so a consumer always sees them as one snapshot.
   */
  data class Success(
    val transfer: TransferDetailTransferItem,
    val links: List<FebTransferLinkItem>,
    val emailList: List<TransferDetailEmailItem>
  ) : TransferDetailUiState()

  data class Error(
    val msg: String
  ) : TransferDetailUiState()
}
