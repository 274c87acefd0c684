/*
 * Converts in both directions between the stored MusicListEntity and the UI-side MusicList.
 */
@file:JvmName("MusicListEntityKt")

package com.soltetec.diskpanda.db.entity.music.list

import com.soltetec.diskpanda.compose.ui.music.MusicList

/**
 * The id becomes its decimal string, and images is copied into a new mutable list, so edits to the
 * MusicList do not change the entity's list.
 */
fun MusicListEntity.toMusicList(): MusicList {
    return MusicList(
        id = id.toString(),
        name = name,
        desc = desc,
        cover = cover,
        username = username,
        avatar = avatar,
        musicCount = musicCount,
        images = images.toMutableList(),
        customCover = customCover,
        top = top
    )
}

/**
 * id must parse as a Long or toLong throws NumberFormatException; null text fields become empty
 * strings, and images is not carried back, so the result's images is empty.
 */
fun MusicList.toMusicListEntity(): MusicListEntity {
    return MusicListEntity(
        id = id.toLong(),
        name = name ?: "",
        desc = desc ?: "",
        cover = cover ?: "",
        username = username ?: "",
        avatar = avatar ?: "",
        musicCount = musicCount,
        customCover = customCover,
        top = top
    )
}
