/*
 * Groups the source options offered under one transaction direction.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable

@Immutable
data class TransactionsFilterDataItem(
    val type: TransactionType,
    val list: List<TransactionsFromFilterItem>
)
