/*
 * Converts between the stored list row and the MusicList model in both directions.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import com.soltetec.diskpanda.model.MusicList

/**
 * The Long id becomes a String, and images is copied into a new mutable list.
 */
fun MusicListEntity.toMusicList(): MusicList {
    return MusicList(
        id.toString(),
        name,
        desc,
        cover,
        username,
        avatar,
        musicCount,
        images = images.toMutableList(),
        customCover = customCover,
        top = top
    )
}

/**
 * id must parse as a Long or toLong throws; null text fields become empty strings, and images is
 * not passed on, so the entity's list stays empty.
 */
fun MusicList.toMusicListEntity(): MusicListEntity {
    return MusicListEntity(
        id.toLong(), name ?: "", desc ?: "", cover ?: "", username ?: "", avatar ?: "", musicCount, customCover, top
    )
}
