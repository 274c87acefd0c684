/*
 * Holds the one required id string for the files screen route.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class FebTransferFilesScreenDestinationNavArgs(
  public val id: String,
)
