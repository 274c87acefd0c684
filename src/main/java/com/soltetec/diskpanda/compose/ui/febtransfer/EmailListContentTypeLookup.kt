/*
 * Turns a per-email content-type function into an index lookup over a fixed email list.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.compose.model.FebTransferEmail

internal class EmailListContentTypeLookup(
    private val contentType: (FebTransferEmail) -> Any?,
    private val items: List<FebTransferEmail>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
