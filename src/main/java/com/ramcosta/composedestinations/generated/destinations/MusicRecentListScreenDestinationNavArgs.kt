/*
 * Holds the mandatory type and title strings read from the route.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class MusicRecentListScreenDestinationNavArgs(
  public val type: String,
  public val title: String,
)
