/*
 * Holds the Int type argument that ShareFileListScreenDestination parses and passes on.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ShareFileListScreenDestinationNavArgs(
  public val type: Int,
)
