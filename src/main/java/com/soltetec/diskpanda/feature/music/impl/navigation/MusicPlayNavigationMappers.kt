/*
 * Builds the MusicFiles variants that start playback from each music screen, first turning that
 * screen's list item into a FilePreviewModel. Most item types go through their own extension,
 * which hands the same thirteen fields to one shared private builder that turns the numeric ids
 * into strings. The home entries fill a few fields inline, and the album and artist entries carry
 * only a fid. The variants differ in how they describe the rest of the queue: a list id, a mapped
 * list of files, a Gson JSON string, a service type, or an album or artist id.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

/**
 * The queue is named only by musicListId, not by a list of files, and shuffle is passed through as
 * the shuffle mode.
 */
internal fun musicListFiles(
    item: MusicListDetailFileItem,
    musicListId: String,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.MusicList(
        file = item.toMusicPreviewModel(),
        musicListId = musicListId,
        shuffleMode = shuffle
    )
}

/**
 * Same as musicListFiles, but shuffleMode is not passed, so the MusicList constructor's default
 * applies.
 */
internal fun continueMusicListFiles(
    item: MusicListDetailFileItem,
    musicListId: String
): MusicFiles {
    return MusicFiles.MusicList(
        file = item.toMusicPreviewModel(),
        musicListId = musicListId
    )
}

/**
 * Only the tapped item is carried, and no list or id names the rest of the queue.
 */
internal fun favoriteMusicFiles(
    item: MusicFavoriteFileItem,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.FavoriteMusic(
        file = item.toMusicFilePreviewModel(),
        shuffleMode = shuffle
    )
}

/**
 * Each entry of list is mapped in order into a new mutable list, so a list of three items gives
 * three files in the same order, whether or not item is one of them.
 */
internal fun newAddHiResMusicFiles(
    item: MusicNewAddHiResFileItem,
    list: List<MusicNewAddHiResFileItem>,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.MusicWithFiles(
        file = item.toMusicFilePreviewModel(),
        shuffleMode = shuffle,
        files = list.map { it.toMusicFilePreviewModel() }.toMutableList()
    )
}

internal fun topTracksMusicFiles(
    item: MusicTopTracksFileItem,
    list: List<MusicTopTracksFileItem>,
    from: String,
    shuffle: Boolean
): MusicFiles {
    // The queue is not passed as objects but serialized by the shared Gson instance into one JSON
    // array of FilePreviewModel; from is passed through unchanged.
    return MusicFiles.MusicWithJson(
        file = item.toMusicFilePreviewModel(),
        shuffleMode = shuffle,
        from = from,
        json = FebBoxGsonHolder.instance.toJson(list.map { it.toMusicFilePreviewModel() })
    )
}

/**
 * Same shape as newAddHiResMusicFiles: the tapped item plus every entry of list mapped in order
 * into a mutable list.
 */
internal fun tagDetailMusicFiles(
    item: MusicTagDetailFileItem,
    list: List<MusicTagDetailFileItem>,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.MusicWithFiles(
        file = item.toMusicFilePreviewModel(),
        shuffleMode = shuffle,
        files = list.map { it.toMusicFilePreviewModel() }.toMutableList()
    )
}

/**
 * Unlike the shared builder, this copies the item's values without conversion, and fields it does
 * not set, such as uid and file size, keep their FilePreviewModel defaults.
 */
internal fun homeMusicFiles(
    item: MusicFileListFileItem,
    serviceType: String
): MusicFiles {
    return MusicFiles.MusicHome(
        file = FilePreviewModel().apply {
            fid = item.fid
            file_name = item.fileName
            title = item.title
            thumb = item.thumb
            artist = item.artist
            album = item.album
        },
        serviceType = serviceType
    )
}

/**
 * Differs from homeMusicFiles: title is not set here, while play count and last open time are.
 */
internal fun homeRecentMusicFiles(
    item: MusicRecentListFileItem,
    serviceType: String
): MusicFiles {
    return MusicFiles.MusicHome(
        file = FilePreviewModel().apply {
            fid = item.fid
            file_name = item.fileName
            thumb = item.thumb
            artist = item.artist
            album = item.album
            play_count = item.playCount
            last_open_time = item.lastOpenTime
        },
        serviceType = serviceType
    )
}

/**
 * The station item goes through its own extension below, then shuffle is passed through.
 */
internal fun musicStationFiles(
    item: MusicStationFileItem,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.MusicStation(
        file = item.toMusicStationPreviewModel(),
        shuffleMode = shuffle
    )
}

/**
 * Each per-type extension below passes the same thirteen fields to the shared builder, so a field
 * that should reach FilePreviewModel has to be passed in every one of them.
 */
private fun MusicStationFileItem.toMusicStationPreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

private fun MusicNewAddHiResFileItem.toMusicFilePreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

/**
 * Named toMusicPreviewModel, unlike its siblings, but it maps the same fields in the same way.
 */
private fun MusicListDetailFileItem.toMusicPreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

private fun MusicFavoriteFileItem.toMusicFilePreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

private fun MusicTagDetailFileItem.toMusicFilePreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

private fun MusicTopTracksFileItem.toMusicFilePreviewModel(): FilePreviewModel {
    return toMusicFilePreviewModel(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        fileSize = fileSize,
        title = title,
        artist = artist,
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path
    )
}

/**
 * The four Long ids fid, uid, parentId and ossFid become decimal strings, so fid 1024 is stored as
 * "1024". fileSize, downloadStatus and error keep their numeric values, and the nullable strings
 * are copied as they are, null included.
 */
private fun toMusicFilePreviewModel(
    fid: Long,
    fileName: String?,
    uid: Long,
    parentId: Long,
    ossFid: Long,
    thumb: String?,
    fileSize: Long,
    title: String?,
    artist: String?,
    album: String?,
    downloadStatus: Int,
    error: Int,
    path: String?
): FilePreviewModel {
    return FilePreviewModel().apply {
        this.fid = fid.toString()
        this.file_name = fileName
        this.uid = uid.toString()
        this.parent_id = parentId.toString()
        this.oss_fid = ossFid.toString()
        this.thumb = thumb
        this.file_size = fileSize
        this.title = title
        this.artist = artist
        this.album = album
        this.downloadStatus = downloadStatus
        this.error = error
        this.path = path
    }
}

/**
 * Forwards its arguments unchanged to musicArtistFiles, with the same default of no shuffle.
 */
internal fun musicArtistFilesDirect(
    fid: String,
    artistId: String,
    shuffle: Boolean = false
): MusicFiles {
    return musicArtistFiles(fid, artistId, shuffle)
}

/**
 * The file holds only fid, and the album queue is named by albumId.
 */
internal fun musicAlbumFiles(
    fid: String,
    albumId: String,
    shuffle: Boolean
): MusicFiles {
    return MusicFiles.MusicAlbum(
        file = fidOnlyFilePreviewModel(fid),
        shuffleMode = shuffle,
        musicAlbumId = albumId
    )
}

/**
 * artistId is stored as the variant's id, and the file holds only fid.
 */
internal fun musicArtistFiles(
    fid: String,
    artistId: String,
    shuffle: Boolean = false
): MusicFiles {
    return MusicFiles.MusicArtistFiles(
        file = fidOnlyFilePreviewModel(fid),
        shuffleMode = shuffle,
        id = artistId
    )
}

/**
 * Every FilePreviewModel field other than fid keeps its default value.
 */
private fun fidOnlyFilePreviewModel(fid: String): FilePreviewModel {
    return FilePreviewModel().apply {
        this.fid = fid
    }
}
