/*
 * Converts a PlaybackFileSession into the FilePreviewModel that the music service accepts.
 */
@file:JvmName("PlaybackMusicCastPlatformPortImplKt")
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Starts from a fresh FilePreviewModel and copies only the twelve fields listed. Any other field
 * keeps its constructor default.
 */
internal fun PlaybackFileSession.toFilePreviewModel(): FilePreviewModel = FilePreviewModel().apply {
    fid = this@toFilePreviewModel.fid
    fid_org = this@toFilePreviewModel.fidOrg
    oss_fid = this@toFilePreviewModel.ossFid
    uid = this@toFilePreviewModel.uid
    from_uid = this@toFilePreviewModel.fromUid
    file_name = this@toFilePreviewModel.fileName
    parent_id = this@toFilePreviewModel.parentId
    thumb_small = this@toFilePreviewModel.thumbSmall
    bind_imdb_id = this@toFilePreviewModel.bindImdbId
    share_fid = this@toFilePreviewModel.shareFid
    fromLocal = this@toFilePreviewModel.fromLocal
    startPlayPos = this@toFilePreviewModel.startPlayPos
}
