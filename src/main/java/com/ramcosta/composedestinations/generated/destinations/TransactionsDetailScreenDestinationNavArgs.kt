/*
 * Carries the required Transactions value read from the detail route.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.Transactions

public data class TransactionsDetailScreenDestinationNavArgs(
  public val transactions: Transactions,
)
