/*
 * Suspend callback for a TransferDetailChangedResult that reloads the given
 * TransferDetailViewModel. It ignores the result's contents, so every result triggers the same
 * reload.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailChangedResult
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel

class TransferDetailChangedHandler(private val viewModel: TransferDetailViewModel) : suspend (TransferDetailChangedResult) -> Unit {
    override suspend fun invoke(p1: TransferDetailChangedResult) {
        viewModel.reload()
    }
}
