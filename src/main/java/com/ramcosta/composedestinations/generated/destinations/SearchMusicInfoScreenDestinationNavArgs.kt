/*
 * Holds the title and artist strings passed to the music info search destination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class SearchMusicInfoScreenDestinationNavArgs(
  val title: String,
  val artist: String,
)
