/*
 * Holds the one required id string for the links screen route.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class FebTransferLinksScreenDestinationNavArgs(
  public val id: String,
)
