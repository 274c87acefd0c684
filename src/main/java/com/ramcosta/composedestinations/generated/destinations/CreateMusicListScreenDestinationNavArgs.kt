/*
 * Holds the single optional musicList argument; null, the default, means none was passed.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicList

public data class CreateMusicListScreenDestinationNavArgs(
  public val musicList: MusicList? = null,
)
