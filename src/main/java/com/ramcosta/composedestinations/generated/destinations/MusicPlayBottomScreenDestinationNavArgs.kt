package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.MusicFiles

/**
 * Holds the one required MusicFiles argument of the bottom-sheet route.
 */
public data class MusicPlayBottomScreenDestinationNavArgs(
  public val musicFiles: MusicFiles,
)
