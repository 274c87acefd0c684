/*
 * Maps a picker item onto the item type the music-list creation result expects, copying the fid,
 * name, thumbnail, artist and album unchanged.
 */
@file:JvmName("ChooseMusicFilesViewModelKt")

package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem

fun ChooseMusicFileItem.toCreateMusicListFileItem(): CreateMusicListFileItem {
    return CreateMusicListFileItem(
        fid = fid,
        fileName = fileName,
        thumb = thumb,
        artist = artist,
        album = album
    )
}
