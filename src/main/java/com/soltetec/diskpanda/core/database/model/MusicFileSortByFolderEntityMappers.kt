/*
 * Turns a folder-sorted music row into a FilePreviewModel or a MusicFileEntity. Both copy fields
 * by hand, so a new field on the entity is carried over only if it is also added here.
 */
package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.model.FilePreviewModel

fun MusicFileSortByFolderEntity.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().also { vo ->
        vo.fid = fid.toString()
        vo.file_name = fileName
        vo.parent_id = parentId.toString()
        vo.file_size = fileSize
        vo.thumb = thumb
        vo.thumb_big = thumbBig
        vo.thumb_small = thumbSmall

        vo.oss_fid = ossFid.toString()
        vo.from_uid = fromUid.toString()
        vo.fid_org = fidOrg.toString()
        vo.is_collect = isCollect

        vo.quality = quality
        // Widened from Int to Long; e.g. 215 stays 215.
        vo.runtime = runtime.toLong()

        vo.hash = hash
        vo.hash_type = hashType

        vo.add_time = addTime
        vo.artist = artist
        vo.title = title
        vo.album = album
    }
}

/**
 * The fields id, charFolderAz, parentDir, isSelected and the title, artist and album sort keys are
 * not passed. charDirAz is copied as it stands, so initChar() must run first.
 */
fun MusicFileSortByFolderEntity.toMusicFileEntity(): MusicFileEntity {
    return MusicFileEntity(
        fid = this.fid,
        fileName = this.fileName,
        uid = this.uid,
        parentId = this.parentId,
        ossFid = this.ossFid,
        thumb = this.thumb,
        thumbSmall = this.thumbSmall,
        thumbBig = this.thumbBig,
        fileSize = this.fileSize,
        addTime = this.addTime,
        fileCreateTime = this.fileCreateTime,
        hash = this.hash,
        hashType = this.hashType,
        ext = this.ext,
        fidOrg = this.fidOrg,
        fromUid = this.fromUid,
        isCollect = this.isCollect,
        title = this.title,
        artist = this.artist,
        album = this.album,
        genre = this.genre,
        quality = this.quality,
        runtime = this.runtime,
        charDirAz = this.charDirAz
    )
}
