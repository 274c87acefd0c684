package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

/**
 * Wraps the artist list that MusicArtistsScreenDestination carries in its single route argument.
 */
data class MusicArtistsScreenDestinationNavArgs(
    val artistList: ArrayList<MusicArtistEntity>
)
