/*
 * Holds the list route's four values, in the order Content destructures them.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class OfflineMediaListScreenDestinationNavArgs(
  public val type: Int,
  public val imdbId: String,
  public val title: String,
  public val fromDetail: Boolean,
)
