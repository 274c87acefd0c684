/*
 * Draws one entry of the coin-history list and previews the history screen. renderItem picks a row
 * by the entry's runtime type, and previewContent sends a mixed list of records and a header
 * string through paging into CoinHistoryScreen.
 */
@file:JvmName("ComposableSingletonsCoinHistoryScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.model.CoinHistory
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun renderItem(
    index: Int,
    item: Any,
) {
    // An entry that is neither a CoinHistory nor a String draws nothing.
    when (item) {
        is CoinHistory -> CoinHistoryItemRow(
            item = item
        )

        is String -> DateHeaderRow(item)
    }
}

@Composable
private fun previewContent() {
    // Ten sample records followed by a "TODAY" header entry
    val testHistoryList = mutableListOf<CoinHistory>().apply {
        // created is in seconds and offset by the repeat index, so the records run from now to now
        // plus nine seconds.
        repeat(10) {
            add(
                CoinHistory(
                    amount = 200.0,
                    amountActual = 10.0,
                    cpnCode = "",
                    created = System.currentTimeMillis() / 1000 + it,
                    `type` = "recharge"
                )
            )
        }
    } + "TODAY"
    // Adding a String widens the list to a common supertype, which is why renderItem receives Any.
    val finalRender =
        MutableStateFlow(PagingData.from(testHistoryList)).collectAsLazyPagingItems()
    CoinHistoryScreen(
        coinPagingItems = finalRender,
        onBack = {}
    )
}
