/*
 * Carries the single mandatory id that TransferDetailScreenDestination's argsFrom extracts.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class TransferDetailScreenDestinationNavArgs(
  public val id: String,
)
