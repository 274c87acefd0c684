/*
 * One source option in the filter; select defaults to false, so options start unselected unless
 * set.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType

data class TransactionsFromFilterItem(
    val fromType: TransactionFromType,
    val enable: Boolean,
    val select: Boolean = false
)
