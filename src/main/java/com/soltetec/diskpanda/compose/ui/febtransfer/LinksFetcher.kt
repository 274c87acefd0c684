/*
 * Loads the transfer's links by passing the view model's id to its repository's
 * getFebTransferLinks.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import kotlinx.coroutines.CoroutineScope

internal class LinksFetcher(private val model: TransferDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = model.febTransferRepository.getFebTransferLinks(model.id)
}
