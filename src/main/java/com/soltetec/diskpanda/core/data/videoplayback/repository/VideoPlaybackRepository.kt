/*
 * Defines the suspending contract that video playback code uses to reach its data: video info
 * lookups, local and online quality lists, audio tracks, server transcode progress and queueing,
 * share previews, download URLs, cast URLs and group saves. Every member is a suspend function, so
 * callers must run it inside a coroutine. Results typed as nullable may be absent, and callers
 * must handle that null.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository

import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.data.videoplayback.model.M3u8GroupSaveResult
import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.VideoAudioTrackEntry
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry
import com.soltetec.diskpanda.core.model.VideoServerProgress

interface VideoPlaybackRepository {
    /**
     * Only fid is required, because ossFid and fromUid default to null. A null result means no
     * info came back.
     */
    suspend fun fetchVideoImdbInfoByFile(
        fid: String,
        ossFid: String? = null,
        fromUid: String? = null
    ): VideoInfoResponse?
    suspend fun fetchVideoImdbInfoByOssFid(ossFid: String): VideoInfoResponse?
    suspend fun findLocalPlaybackSource(fid: String): LocalPlaybackSource?
    suspend fun fetchVideoQualityList(query: VideoQualityQuery): VideoQualityResponseEntry?
    suspend fun fetchAudioTracks(fid: String, ossFid: String): List<VideoAudioTrackEntry>
    suspend fun queryServerVideoProgress(fid: String): VideoServerProgress
    suspend fun jumpVipTranscodeQueue(fid: String, ownerUid: String?)
    suspend fun queryShareFilePreview(shareKey: String, password: String): FilePreviewEntry?
    suspend fun updateTranscodeNotify(fid: String, ossFid: String, notify: Boolean)
    suspend fun recordFileOpen(fid: String)
    /**
     * Takes several fids in one call and returns a list. The nullable shareFid and fromUid have no
     * defaults, so callers must pass them explicitly.
     */
    suspend fun fetchFileDownloadUrls(
        fids: List<String>,
        shareFid: String?,
        fromUid: String?
    ): List<DownloadUrlEntry>
    suspend fun fetchPlaybackQualities(query: VideoQualityQuery): VideoPlaybackQualityResult
    /**
     * Receives the ossFid and playback URL of the local quality along with the query, and returns
     * any further options as a plain list.
     */
    suspend fun fetchOnlineSupplementalQualities(
        query: VideoQualityQuery,
        localQualityOssFid: String,
        localPlaybackUrl: String
    ): List<PlaybackQualityOption>
    /**
     * Unlike fetchVideoImdbInfoByFile, this has no defaults, so every argument must be passed
     * explicitly, including the nullable lang.
     */
    suspend fun fetchFileImdbInfoV2(
        fid: String,
        lang: String?,
        shareFid: String?,
        fromUid: String?
    ): VideoInfoResponse?
    suspend fun fetchHlsCastUrl(sourceUrl: String): String
    /**
     * Saves the transcode (m3u8) group the user chose; code 0 in the result means it was saved.
     */
    suspend fun saveM3u8Group(groupId: String): M3u8GroupSaveResult
}
