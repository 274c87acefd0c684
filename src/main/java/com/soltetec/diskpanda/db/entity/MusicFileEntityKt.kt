/*
 * Copies a stored music file record into the preview model, field by field. Id fields are turned
 * into text and runtime into a Long to match the model's field types, while names, thumbnails,
 * hash data, quality and tags are assigned as they are.
 */
@file:JvmName("MusicFileEntityKt")
package com.soltetec.diskpanda.db.entity

import com.soltetec.diskpanda.model.FilePreviewModel

fun MusicFileEntity.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().apply {
        // Identifier fields go through toString because the model keeps them as text; oss_fid,
        // from_uid and fid_org below follow the same rule.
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
