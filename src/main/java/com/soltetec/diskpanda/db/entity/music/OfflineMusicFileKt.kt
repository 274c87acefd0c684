/*
 * Converts offline music file records to and from the preview model and the download URL model,
 * and builds artist entities from a list of them. Going into OfflineMusicFile, string ids are
 * parsed to Long, and null or unparsable text becomes 0. Going the other way, Long ids are written
 * back out as decimal strings.
 */
@file:JvmName("OfflineMusicFileKt")
package com.soltetec.diskpanda.db.entity.music

import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

import okhttp3.internal.toLongOrDefault

/**
 * Files with artistId 0 are skipped because 0 means no artist. Of the files that share an id, only
 * the first is kept, so its name and cover win. For example, artist ids [0, 5, 5, 7] give two
 * entities, for 5 and 7. Fields a file cannot supply are set to empty or zero.
 */
fun List<OfflineMusicFile>.getArtistEntityList() : List<MusicArtistEntity> {
    return this.filter {
        it.artistId != 0L
    }
        .distinctBy {
            it.artistId
        }
        .map {
            MusicArtistEntity(
                id = it.artistId,
                name = it.artist.orEmpty(),
                cover = it.artistCover.orEmpty(),
                discogsId = "",
                translations = "",
                top = 0,
                albumCount = 0
            )
        }
}

/**
 * Numeric ids become decimal strings, so fid 42 becomes "42". FilePreviewModel.toOfflineMusicFile
 * parses that back to 42.
 */
fun OfflineMusicFile.toFilePreviewModel() : FilePreviewModel {
    return FilePreviewModel().also {
        it.fid = this@toFilePreviewModel.fid.toString()
        it.file_name = this@toFilePreviewModel.fileName
        it.uid = this@toFilePreviewModel.uid.toString()
        it.parent_id = this@toFilePreviewModel.parentId.toString()
        it.oss_fid = this@toFilePreviewModel.ossFid.toString()
        it.thumb = this@toFilePreviewModel.thumb
        it.thumb_small = this@toFilePreviewModel.thumbSmall
        it.thumb_big = this@toFilePreviewModel.thumbBig
        it.file_size = this@toFilePreviewModel.fileSize
        it.add_time = this@toFilePreviewModel.addTime
        it.file_create_time = this@toFilePreviewModel.fileCreateTime
        it.hash = this@toFilePreviewModel.hash
        it.hash_type = this@toFilePreviewModel.hashType
        it.fid_org = this@toFilePreviewModel.fidOrg.toString()
        it.artist = this@toFilePreviewModel.artist
        it.album = this@toFilePreviewModel.album
        it.downloadStatus = this@toFilePreviewModel.downloadStatus
        it.error = this@toFilePreviewModel.error
        it.title = this@toFilePreviewModel.title
        it.path = this@toFilePreviewModel.path
        it.artist = this@toFilePreviewModel.artist
        it.artist_id = this@toFilePreviewModel.artistId
        it.artist_cover = this@toFilePreviewModel.artistCover
    }
}

/**
 * Only these fields are filled; every other constructor argument keeps its default. The sender's
 * from_uid becomes uid. Null strings become "" and null numbers become 0.
 */
fun DownloadUrl.toOfflineMusicFile() : OfflineMusicFile {
    return OfflineMusicFile(
        fid = fid?.toLongOrDefault(0L) ?: 0,
        fileName = file_name ?: "",
        uid = from_uid?.toLongOrDefault(0L) ?: 0,
        ossFid = oss_fid?.toLongOrDefault(0L) ?: 0,
        thumb = thumb ?: "",
        artist = artist_name?: "",
        artistId = artist_id ?: 0,
        artistCover = artist_cover ?: "",
        fileSize = file_size ?: 0,
        path = path ?: ""
    )
}

/**
 * An id such as "abc" parses to 0, the same as null. Fields passed without a fallback, such as
 * thumbSmall or album, keep whatever nullability the source had.
 */
fun FilePreviewModel.toOfflineMusicFile() : OfflineMusicFile {
    return OfflineMusicFile(
        fid = fid?.toLongOrDefault(0L) ?: 0,
        fileName = file_name ?: "",
        uid = uid?.toLongOrDefault(0L) ?: 0,
        parentId = parent_id?.toLongOrDefault(0L) ?: 0,
        ossFid = oss_fid?.toLongOrDefault(0L) ?: 0,
        thumb = thumb ?: "",
        thumbSmall = thumb_small,
        thumbBig = thumb_big,
        fileSize = file_size ?: 0,
        addTime = add_time,
        fileCreateTime = file_create_time,
        hash = hash,
        hashType = hash_type,
        fidOrg = fid_org?.toLongOrDefault(0L) ?: 0,
        title = title ?: "",
        artist = artist,
        artistId = artist_id,
        artistCover = artist_cover ?: "",
        album = album,
        downloadStatus = downloadStatus,
        error = error,
        path = path ?: ""
    )
}
