/*
 * Holds the media list destination's two route arguments as non-null strings.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class TheaterMediaListScreenDestinationNavArgs(
  public val title: String,
  public val type: String,
)
