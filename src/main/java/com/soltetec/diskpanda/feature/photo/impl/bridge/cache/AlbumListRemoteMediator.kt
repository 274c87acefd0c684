package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity

/**
 * Converts a fetched album to its cached row, or null when it cannot be keyed.
 */
fun AlbumEntry.toCacheEntity(): AlbumCacheEntity? {
    // Entries with a non-positive id are dropped, as are those with a blank fid; callers
    // must allow for a null result.
    if (id <= 0L || fid.isBlank()) return null
    return AlbumCacheEntity(
        albumId = id,
        uid = uid,
        name = name,
        fid = fid,
        imageCount = imageCount,
        videoCount = videoCount,
        thumb = thumb,
        thumbSmall = thumbSmall,
        thumbBig = thumbBig,
        remark = remark,
        uploadingDesc = uploadingDesc,
    )
}

/**
 * Inverse of toCacheEntity; albumId maps back to id, every other field copies by name.
 */
fun AlbumCacheEntity.toEntry(): AlbumEntry = AlbumEntry(
    id = albumId,
    uid = uid,
    name = name,
    fid = fid,
    imageCount = imageCount,
    videoCount = videoCount,
    thumb = thumb,
    thumbSmall = thumbSmall,
    thumbBig = thumbBig,
    remark = remark,
    uploadingDesc = uploadingDesc,
)
