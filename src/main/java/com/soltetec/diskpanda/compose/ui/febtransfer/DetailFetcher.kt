/*
 * Loads the transfer detail by passing the view model's id to its repository's
 * getFebTransferDetail.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import kotlinx.coroutines.CoroutineScope

internal class DetailFetcher(private val model: TransferDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = model.febTransferRepository.getFebTransferDetail(model.id)
}
