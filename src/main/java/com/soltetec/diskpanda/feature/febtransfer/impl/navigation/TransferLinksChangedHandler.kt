/*
 * Suspend callback for a TransferLinksChangedResult that ignores the result and calls reloadLinks
 * on the view model. It passes a new ShowToastAdapter over the bindings, whose string callback
 * forwards to showToast.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferLinksChangedResult
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel

class TransferLinksChangedHandler(private val viewModel: TransferDetailViewModel, private val bindings: FebTransferRootNavBindings) : suspend (TransferLinksChangedResult) -> Unit {
    override suspend fun invoke(p1: TransferLinksChangedResult) {
        viewModel.reloadLinks(ShowToastAdapter(bindings))
    }
}
