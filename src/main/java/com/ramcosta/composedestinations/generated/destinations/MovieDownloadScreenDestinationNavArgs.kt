/*
 * Holds the single required imdbId argument for the movie download destination.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class MovieDownloadScreenDestinationNavArgs(
  public val imdbId: String
)
