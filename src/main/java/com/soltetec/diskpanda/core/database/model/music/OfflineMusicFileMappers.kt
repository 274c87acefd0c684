/*
 * Converts offline music records between the Room layer and the app's download and preview models,
 * and derives artist rows from a list of offline files. Numeric ids are stored as Long here but
 * carried as String in FilePreviewModel and DownloadUrl, so each direction converts them. Text
 * that is null on the way in becomes an empty string.
 */
package com.soltetec.diskpanda.core.database.model.music

import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Rows with artistId 0 are dropped, and distinctBy keeps the first row for each remaining id. For
 * example, artist ids [5, 0, 5, 7] yield two entities, built from the first 5 row and the 7 row.
 */
fun List<OfflineMusicFile>.getArtistEntityList(): List<MusicArtistEntity> {
    return this
        .filter {
            it.artistId != 0L
        }
        .distinctBy {
            it.artistId
        }
        .map {
            // The last four arguments are positional constants, so every derived artist starts
            // with the same zero and empty values whatever the source rows hold.
            MusicArtistEntity(
                id = it.artistId,
                name = it.artist ?: "",
                cover = it.artistCover ?: "",
                0,
                "",
                "",
                0

            )
        }
}

fun OfflineMusicFile.toFilePreviewModel():FilePreviewModel{
    // `that` keeps the source reachable, because inside apply the receiver `this` is the new
    // FilePreviewModel.
    val that=this
    return FilePreviewModel().apply {
        // Long ids become decimal strings, for example 42 becomes "42". The reverse mappers parse
        // them back.
        fid = that.fid.toString()
        file_name = that.fileName
        uid = that.uid.toString()
        parent_id = that.parentId.toString()
        oss_fid = that.ossFid.toString()
        thumb = that.thumb
        thumb_small = that.thumbSmall
        thumb_big = that.thumbBig
        file_size = that.fileSize
        add_time = that.addTime
        file_create_time = that.fileCreateTime
        hash = that.hash
        hash_type = that.hashType
        fid_org = that.fidOrg.toString()
        artist = that.artist
        album = that.album
        downloadStatus = that.downloadStatus
        error  = that.error
        title = that.title
        path = that.path
        artist_id = that.artistId
        artist_cover = that.artistCover
    }
}
// 下载链接的转格式
fun DownloadUrl.toOfflineMusicFile():OfflineMusicFile {
    // Only the fields a download link supplies are set, and the rest take OfflineMusicFile's
    // constructor defaults. The owner id is read from from_uid.
    val that = this
    // A null or non-numeric id string turns into 0 through toLongOrNull, for example "abc" becomes
    // 0. A fid of 0 then cannot be told apart from a missing one.
    return OfflineMusicFile(
        fid = that.fid?.toLongOrNull() ?: 0,
        fileName = that.file_name ?: "",
        uid = that.from_uid?.toLongOrNull() ?: 0,
        ossFid = that.oss_fid?.toLongOrNull() ?: 0,
        thumb = that.thumb ?: "",
        fileSize = that.file_size,
        artist = that.artist_name ?: "",
        artistId = that.artist_id,
        artistCover = that.artist_cover ?:"",
        path = that.path ?: ""
    )
}

// 音乐文件预览的转格式
fun FilePreviewModel.toOfflineMusicFile():OfflineMusicFile {
    val that = this
    // Unlike the DownloadUrl mapper, this one also copies parentId, the hash and time fields, and
    // the status fields, passing nullable fields through unchanged.
    return OfflineMusicFile(
        fid = that.fid?.toLongOrNull() ?: 0,
        fileName = that.file_name ?: "",
        uid = that.uid?.toLongOrNull() ?: 0,
        parentId = that.parent_id?.toLongOrNull() ?: 0,
        ossFid = that.oss_fid?.toLongOrNull() ?: 0,
        title = that.title ?: "",
        thumb = that.thumb ?: "",
        thumbSmall = that.thumb_small,
        thumbBig = that.thumb_big,
        fileSize = that.file_size,
        addTime = that.add_time,
        fileCreateTime = that.file_create_time,
        hash = that.hash,
        hashType = that.hash_type,
        fidOrg = that.fid_org?.toLongOrNull() ?: 0,
        artist = that.artist,
        artistId = that.artist_id,
        artistCover = that.artist_cover ?:"",
        album = that.album,
        downloadStatus = that.downloadStatus,
        error = that.error,
        path = that.path ?: ""
    )
}
