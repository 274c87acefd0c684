/*
 * Copies the fields of an offline track item onto a new FilePreviewModel, so the track can be
 * passed to code that expects that model. Any field not assigned here keeps the model's default
 * value.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.model.FilePreviewModel

fun OfflineTracksFileItem.toOfflineFilePreviewModel(): FilePreviewModel =
    FilePreviewModel().apply {
        fid = this@toOfflineFilePreviewModel.fid
        file_name = this@toOfflineFilePreviewModel.fileName
        uid = this@toOfflineFilePreviewModel.uid
        parent_id = this@toOfflineFilePreviewModel.parentId
        oss_fid = this@toOfflineFilePreviewModel.ossFid
        thumb = this@toOfflineFilePreviewModel.thumb
        file_size = this@toOfflineFilePreviewModel.fileSize
        // qualified so the title comes from the offline item, not the model itself
        title = this@toOfflineFilePreviewModel.title
        artist = this@toOfflineFilePreviewModel.artist
        album = this@toOfflineFilePreviewModel.album
        downloadStatus = this@toOfflineFilePreviewModel.downloadStatus
        error = this@toOfflineFilePreviewModel.error
        path = this@toOfflineFilePreviewModel.path
    }
