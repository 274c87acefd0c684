/*
 * Holds the arguments for the media list destination; needTitleBar defaults to true when a caller
 * omits it.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class MediaListScreenDestinationNavArgs(
  public val fid: String,
  public val title: String,
  public val needTitleBar: Boolean = true,
)
