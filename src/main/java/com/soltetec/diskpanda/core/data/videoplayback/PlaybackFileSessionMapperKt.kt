/*
 * Adapts a playback file session into a video quality query by passing its four file identifiers,
 * together with the caller-supplied parent share, parent sender and group values, to
 * VideoQualityQuery.fromFilePreview.
 */
@file:JvmName("PlaybackFileSessionMapperKt")
package com.soltetec.diskpanda.core.data.videoplayback

import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery
import com.soltetec.diskpanda.core.model.PlaybackFileSession

fun PlaybackFileSession.toVideoQualityQuery(
    parentShareFid: String?,
    parentFromUid: String?,
    groupId: String,
): VideoQualityQuery {
    return VideoQualityQuery.fromFilePreview(
        fid = fid,
        fidOrg = fidOrg,
        ossFid = ossFid,
        fromUid = fromUid,
        parentShareFid = parentShareFid,
        parentFromUid = parentFromUid,
        groupId = groupId,
    )
}
