/*
 * Converts album rows to and from the MusicAlbum model. The String id, nullable text and Int
 * customCover flag on MusicAlbum map onto the entity's Long id, non-null text and Boolean flag.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import com.soltetec.diskpanda.model.MusicAlbum

// entity转格式
fun MusicAlbumEntity.toMusicAlbum():MusicAlbum{
    // images comes from the entity's ignored field, so it is empty unless it was filled after
    // loading.
    val that = this
    return MusicAlbum(
        id = that.id.toString(),
        title = that.title,
        cover = that.cover,
        format = that.format,
        tags = that.tags,
        style = that.style,
        release = that.release,
        desc = that.desc,
        artistName = that.artistName,
        songCount = that.songCount,
        images = that.images,
        top = that.top,
        customCover = if (that.customCover) 1 else 0
    )
}
// 格式转entity
fun MusicAlbum.toMusicAlbumEntity():MusicAlbumEntity{
    // images is not carried back, so a round trip through the entity loses the model's image list.
    val that = this
    return MusicAlbumEntity(
        id = that.id.toLong(),
        title = that.title ?: "",
        cover = that.cover ?: "",
        format = that.format ?: "",
        tags = that.tags ?: "",
        style = that.style ?: "",
        release = that.release ?: "",
        desc = that.desc ?: "",
        songCount = that.songCount,
        artistName = that.artistName ?: "",
        top = that.top,
        customCover = that.customCover == 1
    )
}
