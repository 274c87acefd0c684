/*
 * Top-level extension mappers that build a PlaybackFileSession from FilePreviewModel and from the
 * media bridge DTO. The JvmName annotation sets the Java-facing class name for these functions.
 */
@file:JvmName("PlaybackFileMapperPortImplKt")

package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.core.model.toPlaybackFileSession
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * This is a direct field copy that renames snake_case properties.
 */
fun FilePreviewModel.toPlaybackFileSession(): PlaybackFileSession = PlaybackFileSession(
    fid = fid,
    fidOrg = fid_org,
    ossFid = oss_fid,
    uid = uid,
    fromUid = from_uid,
    fileName = file_name,
    parentId = parent_id,
    thumbSmall = thumb_small,
    bindImdbId = bind_imdb_id,
    imdbId = imdbId,
    parentImdbId = parentImdbId,
    shareFid = share_fid,
    startPlayPos = startPlayPos,
    season = season,
    episode = episode,
    quality = quality,
)

/**
 * Converts through toEntry first, so the DTO reuses the FilePreviewEntry mapping instead of
 * copying fields here.
 */
fun FilePreviewBridgeDto.toPlaybackFileSession(): PlaybackFileSession =
    toEntry().toPlaybackFileSession()
