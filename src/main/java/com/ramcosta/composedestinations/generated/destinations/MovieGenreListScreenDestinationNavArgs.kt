/*
 * Holds the title and type arguments for the genre list destination, both required.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class MovieGenreListScreenDestinationNavArgs(
  public val title: String,
  public val type: String
)
