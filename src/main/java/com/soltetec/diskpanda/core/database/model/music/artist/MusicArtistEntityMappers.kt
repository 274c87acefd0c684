/*
 * Converts artist rows to MusicArtist models and back.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import com.soltetec.diskpanda.model.MusicArtist

/**
 * The numeric id becomes a string for the model.
 */
fun MusicArtistEntity.toMusicArtist(): MusicArtist {
    return MusicArtist(
        id.toString(), name, cover, albumCount, discogsId, translations, top
    )
}

/**
 * Null text fields become empty strings because the entity's columns are non-null.
 */
fun MusicArtist.toMusicArtistEntity(): MusicArtistEntity {
    return MusicArtistEntity(
        id = id.toLong(),
        name = name ?: "",
        cover = cover ?: "",
        albumCount = albumCount,
        discogsId = discogsId ?: "",
        translations = translations ?: "",
        top = top
    )
}
