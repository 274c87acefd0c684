/*
 * Maps albums in both directions between the Room entity and the UI model.
 */
@file:JvmName("MusicAlbumEntityKt")
package com.soltetec.diskpanda.db.entity.music.album

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum

/**
 * The Long id becomes a string, and customCover true or false becomes 1 or 0.
 */
fun MusicAlbumEntity.toMusicAlbum() : MusicAlbum {
    return MusicAlbum(
        id = id.toString(),
        title = title,
        cover = cover,
        format = format,
        tags = tags,
        style = style,
        release = release,
        desc = desc,
        artistName = artistName,
        songCount = songCount,
        images = images,
        top = top,
        customCover = if (customCover) 1 else 0
    )
}

/**
 * id.toLong() throws on a non-numeric id. Null text fields become "" and null numbers become 0.
 * customCover counts as true only when it equals 1, so a value of 2 becomes false.
 */
fun MusicAlbum.toMusicAlbumEntity() : MusicAlbumEntity {
    return MusicAlbumEntity(
        id = id.toLong(),
        title = title ?: "",
        cover = cover ?: "",
        format = format ?: "",
        tags = tags ?: "",
        style = style ?: "",
        release = release ?: "",
        desc = desc ?: "",
        songCount = songCount ?: 0,
        artistName = artistName.orEmpty(),
        top = top ?: 0,
        customCover = customCover == 1
    )
}
