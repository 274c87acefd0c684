/*
 * Converts between the stored artist row and the UI-level MusicArtist, turning the id between Long
 * and String and null text fields into empty strings.
 */
@file:JvmName("MusicArtistEntityKt")

package com.soltetec.diskpanda.db.entity.music.artist

import com.soltetec.diskpanda.compose.ui.music.MusicArtist

fun MusicArtistEntity.toMusicArtist(): MusicArtist {
    return MusicArtist(
        id = this.id.toString(),
        name = this.name,
        cover = this.cover,
        albumCount = this.albumCount,
        discogsId = this.discogsId,
        translations = this.translations,
        top = this.top,
    )
}

/**
 * id.toLong() throws NumberFormatException for a non-numeric id, and a null name read back becomes
 * an empty string.
 */
fun MusicArtist.toMusicArtistEntity(): MusicArtistEntity {
    return MusicArtistEntity(
        id = this.id.toLong(),
        name = this.name ?: "",
        cover = this.cover ?: "",
        albumCount = this.albumCount,
        discogsId = this.discogsId ?: "",
        translations = this.translations ?: "",
        top = this.top,
    )
}
