/*
 * Carries the two arguments for the add-to-music-list destination; `dir` defaults to `false`.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class AddToMusicListScreenDestinationNavArgs(
  public val fids: ArrayList<String>,
  public val dir: Boolean = false,
)
