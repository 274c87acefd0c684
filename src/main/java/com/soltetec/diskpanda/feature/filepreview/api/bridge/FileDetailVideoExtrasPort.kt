/*
 * Suspending video queries and transcode requests keyed by fid and ownerUid, plus a synchronous
 * VIP check.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.TranscodeStatus

interface FileDetailVideoExtrasPort {

    /**
     * Both the status lookup and the subtitle lookup may return null.
     */
    suspend fun loadTranscodeStatus(fid: String, ownerUid: String): TranscodeStatus?

    suspend fun loadExternalSubtitles(fid: String, ownerUid: String): SubtitleResponseEntry?

    suspend fun loadTranscodeQualityList(
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?,
    ): List<DownloadQualityUrl>

    /**
     * fps defaults to null, so callers may omit it.
     */
    suspend fun requestVideoTranscode(
        fid: String,
        ownerUid: String,
        revolve: Int,
        fps: Int? = null,
    )

    suspend fun jumpTranscodeQueue(fid: String, ownerUid: String)

    /**
     * Unlike the other members, this is not suspending, so it can be called outside a coroutine.
     */
    fun isCurrentUserVip(): Boolean
}
