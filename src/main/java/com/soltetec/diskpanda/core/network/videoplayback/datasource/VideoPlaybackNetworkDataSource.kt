/*
 * Declares the suspend-only contract for playback network calls: video and IMDb info, quality
 * lists, subtitles, audio tracks, download and cast URLs, watch progress and transcoding requests.
 * Callers depend on this interface, and the Hilt module in this document binds it to
 * FebBoxClientVideoPlaybackNetworkDataSource. Subtitles and the m3u8 group save hand back raw Gson
 * JsonObject data rather than a model type.
 */
package com.soltetec.diskpanda.core.network.videoplayback.datasource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.HlsCastUrlResponse
import com.soltetec.diskpanda.core.model.VideoAudioTrackListResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse

interface VideoPlaybackNetworkDataSource {
    suspend fun fetchVideoImdbInfoByFile(
        fid: String,
        ossFid: String,
        fromUid: String? = null,
    ): VideoInfoResponse

    suspend fun fetchVideoImdbInfoByOssFid(
        ossFid: String,
    ): VideoInfoResponse

    /**
     * Unlike fetchVideoImdbInfoByFile, this variant takes a language and requires both shareFid
     * and fromUid.
     */
    suspend fun fetchFileImdbInfoV2(
        fid: String,
        lang: String,
        shareFid: String,
        fromUid: String,
    ): VideoInfoResponse

    suspend fun fetchTrailerUrl(videoId: String): String

    /**
     * audioOnly has no default and comes after defaulted parameters, so a caller that skips
     * shareFid or fromUid must pass audioOnly by name.
     */
    suspend fun fetchVideoQualityList(
        fid: String,
        ossFid: String,
        groupId: String,
        shareFid: String? = null,
        fromUid: String? = null,
        audioOnly: Boolean,
    ): VideoQualityResponseEntry

    suspend fun fetchVideoSubtitles(
        ownerUid: String,
        fid: String,
        lang: String,
    ): JsonObject

    suspend fun fetchFileDownloadUrls(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ): List<DownloadUrlEntry>

    suspend fun queryVideoProgress(
        fid: String,
    ): VideoServerProgress

    /**
     * Runtime and position are whole seconds as Long; shareFid may be null but fromUid may not.
     */
    suspend fun submitVideoProgress(
        fid: String,
        runtimeSeconds: Long,
        imdbId: String,
        shareFid: String?,
        fromUid: String,
        progressSeconds: Long,
        saveToMovie: Boolean,
    )

    suspend fun jumpVipTranscodeQueue(
        fid: String,
        ownerUid: String,
    )

    suspend fun recordFileOpen(
        fid: String,
    )

    suspend fun fetchHlsCastUrl(
        sourceUrl: String,
    ): HlsCastUrlResponse

    suspend fun uploadDownloadTraffic(
        traffic: Long,
    ): Unit

    suspend fun fetchAudioTracks(
        fid: String,
        ossFid: String
    ): VideoAudioTrackListResponse

    suspend fun updateTranscodeNotify(
        fid: String,
        ossFid: String,
        notify: Boolean
    )

    /**
     * The whole envelope is returned, since callers show its msg.
     */
    suspend fun saveM3u8Group(
        groupId: String,
    ): FebBoxNetworkResponse<JsonObject>
}
