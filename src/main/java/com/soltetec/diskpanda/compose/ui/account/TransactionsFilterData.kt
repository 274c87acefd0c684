/*
 * Holds the current direction and source selection, together with the selectable options grouped
 * by direction.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable

@Immutable
data class TransactionsFilterData(
    val currentType: TransactionType,
    val currentFromType: TransactionFromType,
    val typeList: List<TransactionsFilterDataItem>
)
