/*
 * Holds the single Long id that the folder destination reads from its route arguments.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class OfflineFolderScreenDestinationNavArgs(
  public val id: Long,
)
