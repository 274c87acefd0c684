/*
 * Holds the three parsed arguments of the music list detail destination; its defaults mirror the
 * argument list and invoke defaults.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom

public data class MusicListDetailScreenDestinationNavArgs(
  public val from: MusicListSharedElementFrom = MusicListSharedElementFrom.LIST,
  public val musicList: MusicList? = null,
  public val musicListId: String = "",
)
