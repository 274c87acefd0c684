/*
 * Turns a folder-sorted music record either into the preview model or into a plain music file
 * entity, so the same rows can be passed to code that expects those types. The preview mapping
 * sets the same fields with the same conversions as the one for the plain music file entity, so a
 * change to either mapping leaves the two out of step unless both are edited. The entity
 * conversion also carries the fields the preview model does not take, such as uid, fileCreateTime,
 * ext, genre and charDirAz.
 */
@file:JvmName("MusicFileSortByFolderEntityKt")
package com.soltetec.diskpanda.db.entity

import com.soltetec.diskpanda.model.FilePreviewModel

fun MusicFileSortByFolderEntity.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().apply {
        // Ids become text through toString, as in the plain entity's mapping.
        this.fid = this@toFilePreviewModel.fid.toString()
        this.file_name = this@toFilePreviewModel.fileName
        this.parent_id = this@toFilePreviewModel.parentId.toString()
        this.file_size = this@toFilePreviewModel.fileSize
        this.thumb = this@toFilePreviewModel.thumb
        this.thumb_big = this@toFilePreviewModel.thumbBig
        this.thumb_small = this@toFilePreviewModel.thumbSmall
        this.oss_fid = this@toFilePreviewModel.ossFid.toString()
        this.from_uid = this@toFilePreviewModel.fromUid.toString()
        this.fid_org = this@toFilePreviewModel.fidOrg.toString()
        this.is_collect = this@toFilePreviewModel.isCollect
        this.quality = this@toFilePreviewModel.quality
        // runtime is converted with toLong to fit the model's field type.
        this.runtime = this@toFilePreviewModel.runtime.toLong()
        this.hash = this@toFilePreviewModel.hash
        this.hash_type = this@toFilePreviewModel.hashType
        this.add_time = this@toFilePreviewModel.addTime
        this.artist = this@toFilePreviewModel.artist
        this.title = this@toFilePreviewModel.title
        this.album = this@toFilePreviewModel.album
    }
}

/**
 * Every argument is passed by name, so the mapping does not depend on the constructor's parameter
 * order, and a property added to both classes has to be listed here to be copied.
 */
fun MusicFileSortByFolderEntity.toMusicFileEntity(): MusicFileEntity {
    // id and the trailing flag keep the entity's own defaults
    return MusicFileEntity(
        fid = this.fid, fileName = this.fileName,
        uid = this.uid, parentId = this.parentId,
        ossFid = this.ossFid, thumb = this.thumb,
        thumbSmall = this.thumbSmall, thumbBig = this.thumbBig,
        fileSize = this.fileSize, addTime = this.addTime,
        fileCreateTime = this.fileCreateTime, hash = this.hash,
        hashType = this.hashType, ext = this.ext,
        fidOrg = this.fidOrg, fromUid = this.fromUid,
        isCollect = this.isCollect, title = this.title,
        artist = this.artist, album = this.album,
        genre = this.genre, quality = this.quality,
        runtime = this.runtime, charDirAz = this.charDirAz
    )
}
