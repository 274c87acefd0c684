/*
 * Holds the title and type strings that the media list destination receives.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class RecommendMediaListScreenDestinationNavArgs(
  public val title: String,
  public val type: String
)
