/*
 * Holds the current transaction type and source selection together with every type and its source
 * options for the filter.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.api.model.TransactionType

data class TransactionsFilterData(
    val currentType: TransactionType,
    val currentFromType: TransactionFromType,
    val typeList: List<TransactionsFilterDataItem>
)
