/*
 * Mapping helpers that turn a picker FilePreviewModel into the player's ExternalAudio or
 * PlaybackFileSelectItem.
 */
@file:JvmName("PlaybackFileSelectPlatformPortImplKt")
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.bradetro.videoplayer.model.ExternalAudio
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectItem
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * select always starts false. The model's own from_uid is copied alongside the shareFid and
 * fromUid passed in from the picker, so both values reach ExternalAudio.
 */
internal fun FilePreviewModel.toPlaybackExternalAudio(
    shareFid: String?,
    fromUid: String?,
): ExternalAudio = ExternalAudio(
    fileName = this.file_name,
    select = false,
    addTime = this.add_time,
    fileSize = this.file_size,
    fid = this.fid,
    fidOrg = this.fid_org,
    from_uid = this.from_uid,
    shareFid = shareFid,
    fromUid = fromUid,
)

/**
 * isDir is true only when is_dir is exactly 1; 0, 2 or any other value maps to false.
 */
internal fun FilePreviewModel.toPlaybackFileSelectItem(): PlaybackFileSelectItem = PlaybackFileSelectItem(
    fid = fid,
    fidOrg = fid_org,
    fileName = file_name,
    isDir = is_dir == 1,
)
