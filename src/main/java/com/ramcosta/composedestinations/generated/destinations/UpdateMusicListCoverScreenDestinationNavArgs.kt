/*
 * Holds the one required argument for the music list cover screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg

public data class UpdateMusicListCoverScreenDestinationNavArgs(
  public val arg: UpdateMusicListNavArg
)
