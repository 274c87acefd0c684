/*
 * Holds the artist detail destination's three arguments; its defaults mirror those in the route's
 * arguments and invoke.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom

data class MusicArtistDetailScreenDestinationNavArgs(
  val musicArtist: MusicArtist? = null,
  val artistId: String = "",
  val from: MusicArtistSharedElementFrom = MusicArtistSharedElementFrom.MUSIC_HOME)
