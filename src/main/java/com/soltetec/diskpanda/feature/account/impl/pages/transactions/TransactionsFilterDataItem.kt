/*
 * Pairs one transaction type with the source options listed under it in the filter.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import com.soltetec.diskpanda.feature.account.api.model.TransactionType

data class TransactionsFilterDataItem(
    val type: TransactionType,
    val list: List<TransactionsFromFilterItem>
)
