/*
 * Converts a stored music entity into a FilePreviewModel, turning its Long ids into strings and
 * its Int runtime into a Long.
 */
package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.model.FilePreviewModel

fun MusicFileEntity.toFilePreviewModel(): FilePreviewModel {
    // The fields id, uid, ext, genre, fileCreateTime, charDirAz and isSelected, and the sort keys,
    // are not copied, so the preview lacks them.
    return FilePreviewModel().apply {
        // Id fields become decimal strings, so a zero default arrives as "0" and not as null.
        fid = this@toFilePreviewModel.fid.toString()
        file_name = this@toFilePreviewModel.fileName
        parent_id = this@toFilePreviewModel.parentId.toString()
        file_size = this@toFilePreviewModel.fileSize
        thumb = this@toFilePreviewModel.thumb
        thumb_big = this@toFilePreviewModel.thumbBig
        thumb_small = this@toFilePreviewModel.thumbSmall
        oss_fid = this@toFilePreviewModel.ossFid.toString()
        from_uid = this@toFilePreviewModel.fromUid.toString()
        fid_org = this@toFilePreviewModel.fidOrg.toString()
        is_collect = this@toFilePreviewModel.isCollect
        quality = this@toFilePreviewModel.quality
        runtime = this@toFilePreviewModel.runtime.toLong()
        hash = this@toFilePreviewModel.hash
        hash_type = this@toFilePreviewModel.hashType
        add_time = this@toFilePreviewModel.addTime
        artist = this@toFilePreviewModel.artist
        title = this@toFilePreviewModel.title
        album = this@toFilePreviewModel.album
    }
}
