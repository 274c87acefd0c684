/*
 * Turns FebTransferRootNavBindings into a message callback that calls showToast with the text it
 * is given.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

internal class TorrentContentShowToast(
    private val receiver: FebTransferRootNavBindings
) : (String) -> Unit {
    override fun invoke(message: String) = receiver.showToast(message)
}
