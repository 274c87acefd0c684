/*
 * Converts between OfflineMusicFile and MusicTagDetailFileItem by copying the same-named fields in
 * each direction. JvmName fixes the class name that Java callers see for these top-level
 * functions.
 */
@file:JvmName("MusicTagDetailRuntimePortImplKt")
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem

/**
 * playing is true only when playingFid is non-null and equals fid's string form. For example, fid
 * 42 with playingFid "42" gives true, and a null playingFid gives false.
 */
internal fun OfflineMusicFile.toMusicTagDetailFileItem(playingFid: String?): MusicTagDetailFileItem {
    return MusicTagDetailFileItem(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        artistId = artistId,
        artistCover = artistCover,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path,
        playing = playingFid?.equals(fid.toString()) ?: false,
    )
}

/**
 * The playing flag is not copied, so it is lost here and recomputed from a playingFid when
 * converting back.
 */
internal fun MusicTagDetailFileItem.toOfflineMusicFile(): OfflineMusicFile {
    return OfflineMusicFile(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        artistId = artistId,
        artistCover = artistCover,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path,
    )
}
