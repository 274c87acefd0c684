package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom

/**
 * MusicArtistDetailSlideScreen destination arguments
 */
public data class MusicArtistDetailSlideScreenDestinationNavArgs(
    public val musicArtist: MusicArtist? = null,
    public val artistId: String = "",
    public val from: MusicArtistSharedElementFrom = MusicArtistSharedElementFrom.MUSIC_HOME,
)
