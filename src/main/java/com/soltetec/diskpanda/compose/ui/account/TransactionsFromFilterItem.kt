/*
 * One source option, flagged as selectable and as currently selected.
 */
package com.soltetec.diskpanda.compose.ui.account

/**
 * select defaults to false, so an item starts unselected unless it is set explicitly.
 */
data class TransactionsFromFilterItem(
    val fromType: TransactionFromType,
    val enable: Boolean,
    val select: Boolean = false
)
