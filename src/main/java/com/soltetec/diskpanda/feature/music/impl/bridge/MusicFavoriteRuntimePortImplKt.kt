/*
 * Maps favorite items field by field between the database model and the feature's item type, so
 * the two conversions nearly undo each other.
 */
@file:JvmName("MusicFavoriteRuntimePortImplKt")
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

/**
 * Only playing is recomputed: the fid is stringified and compared with the now-playing fid, so fid
 * 42 against "42" gives true and any other value gives false; the stored playing flag is ignored.
 */
internal fun OfflineMusicFile.toMusicFavoriteFileItem(playingFid: String): MusicFavoriteFileItem =
    MusicFavoriteFileItem(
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
        playing = fid.toString() == playingFid,
    )

/**
 * Copies playing as well, so the flag computed on the way out is written back into the stored
 * model.
 */
internal fun MusicFavoriteFileItem.toOfflineMusicFile(): OfflineMusicFile =
    OfflineMusicFile(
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
        playing = playing,
    )
