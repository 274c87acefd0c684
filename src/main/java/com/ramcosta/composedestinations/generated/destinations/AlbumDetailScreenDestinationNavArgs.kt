/*
 * Holds the single required `Album` argument for the album detail destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.Album

public data class AlbumDetailScreenDestinationNavArgs(
  public val album: Album,
)
