/*
 * Turns a per-email key function into an index lookup over a fixed email list.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.compose.model.FebTransferEmail

internal class EmailListKeyLookup(
    private val key: (FebTransferEmail) -> Any,
    private val items: List<FebTransferEmail>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
