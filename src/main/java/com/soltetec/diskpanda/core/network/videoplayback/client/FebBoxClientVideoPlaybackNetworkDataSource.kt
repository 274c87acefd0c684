/*
 * Translates each VideoPlaybackNetworkDataSource call into one named module request on
 * FebBoxNetworkClient, building that call's parameter map inline. Lookups go through request,
 * requestList or requestEnvelope, typed by the expected response class, while writes go through
 * requestMutation and return nothing. Optional share and uploader ids are either sent as null,
 * sent as an empty string or left out, depending on the method, and progress ids are turned into
 * numbers by toSubmitId. The class keeps no state of its own beyond the injected client and
 * group-id provider.
 */
package com.soltetec.diskpanda.core.network.videoplayback.client

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.common.ChromeCastLogBuffer
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.HlsCastUrlResponse
import com.soltetec.diskpanda.core.model.VideoAudioTrackListResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxEmptyDataException
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.FebBoxServerException
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.model.TrailerUrlResponseDto
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Each override sends exactly one request, and no method calls another, so methods can be called
 * in any order and may run concurrently.
 */
class FebBoxClientVideoPlaybackNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val groupIdProvider: FebBoxNetworkGroupIdProvider,
) : VideoPlaybackNetworkDataSource {

    // Empty, "0" or non-numeric ids are submitted as 0.
    private fun String?.toSubmitId(): Long {
        // The null-safe chain sends a null receiver straight to 0. The trim means " 42 " still
        // becomes 42.
        val raw = this?.trim()?.takeUnless { it.isEmpty() || it == "0" } ?: return 0L
        // The value must fit in a Long. A digit string past Long.MAX_VALUE parses to null and so
        // falls back to 0, the same as "abc".
        return raw.toLongOrNull() ?: 0L
    }

    /**
     * The group id is read from the provider at call time, not passed in. A share fid or from uid
     * that idEmpty reports as empty is put in the map as a null value.
     */
    override suspend fun fetchFileDownloadUrls(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ) = networkClient.requestList(
        module = "file_download_v3",
        elementType = DownloadUrlEntry::class.java,
        params = mapOf(
            "fids" to fids,
            "group" to groupIdProvider.groupId,
            "share_fid" to shareFid.takeUnless { it.idEmpty() },
            "from_uid" to fromUid.takeUnless { it.idEmpty() },
        ),
    )

    /**
     * This method and fetchVideoImdbInfoByFile both turn an empty-data failure into a default
     * VideoInfoResponse. Every other exception propagates to the caller.
     */
    override suspend fun fetchFileImdbInfoV2(
        fid: String,
        lang: String,
        shareFid: String,
        fromUid: String,
    ): VideoInfoResponse = try {
        networkClient.request(
            module = "file_imdb_info_v2",
            responseType = VideoInfoResponse::class.java,
            params = mapOf(
                "fid" to fid,
                "lang" to lang,
                "share_fid" to shareFid.takeUnless { it.idEmpty() },
                "from_uid" to fromUid.takeUnless { it.idEmpty() },
            ),
        )
    } catch (_: FebBoxEmptyDataException) {
        VideoInfoResponse()
    }

    /**
     * The source URL is form-encoded before it is sent (for example, a space becomes '+'). Both
     * the raw and the encoded forms are logged so a cast failure can be traced.
     */
    override suspend fun fetchHlsCastUrl(sourceUrl: String): HlsCastUrlResponse = run {
        val encodedUrl = URLEncoder.encode(sourceUrl)
        ChromeCastLogBuffer.append(
            "[hls_cast] request module=$MODULE_VIDEO_HLS_CAST_URL " +
                "sourceBlank=${sourceUrl.isBlank()} sourceLen=${sourceUrl.length} " +
                "sourceUrl=$sourceUrl encodedUrl=$encodedUrl",
        )
        // The log entries give a request line, then either a response line or a failed line, in
        // that order.
        try {
            val response = networkClient.request(
                module = MODULE_VIDEO_HLS_CAST_URL,
                responseType = HlsCastUrlResponse::class.java,
                params = mapOf(
                    "url" to encodedUrl,
                ),
            )
            ChromeCastLogBuffer.append(
                "[hls_cast] response module=$MODULE_VIDEO_HLS_CAST_URL " +
                    "cast_url=${response.cast_url}",
            )
            response
        } catch (e: Exception) {
            // Only FebBoxServerException carries a code, so any other failure logs code=null.
            val code = (e as? FebBoxServerException)?.code
            ChromeCastLogBuffer.append(
                "[hls_cast] failed module=$MODULE_VIDEO_HLS_CAST_URL code=$code " +
                    "type=${e::class.java.simpleName} msg=${e.message} " +
                    "sourceUrl=$sourceUrl encodedUrl=$encodedUrl",
            )
            // Rethrowing the same exception keeps the logging transparent: callers, and coroutine
            // cancellation, see the original failure.
            throw e
        }
    }

    /**
     * A missing or blank best link yields an empty string, so callers get a single "no trailer" value for
     * both cases.
     */
    override suspend fun fetchTrailerUrl(videoId: String): String =
        networkClient.request(
            module = "youtube_download",
            responseType = TrailerUrlResponseDto::class.java,
            params = mapOf("vid" to videoId),
        ).best_link.takeUnless { it.isNullOrBlank() }.orEmpty()

    /**
     * Unlike fetchFileImdbInfoV2, a null fromUid is sent as an empty string, not as null. The fid
     * and ossFid are always sent.
     */
    override suspend fun fetchVideoImdbInfoByFile(
        fid: String,
        ossFid: String,
        fromUid: String?,
    ): VideoInfoResponse = try {
        networkClient.request(
            module = MODULE_FILE_IMDB_INFO,
            responseType = VideoInfoResponse::class.java,
            params = mapOf(
                "fid" to fid,
                "oss_fid" to ossFid,
                "from_uid" to (fromUid ?: ""),
            ),
        )
    } catch (_: FebBoxEmptyDataException) {
        VideoInfoResponse()
    }

    /**
     * This lookup has no empty-data fallback, so FebBoxEmptyDataException reaches the caller.
     */
    override suspend fun fetchVideoImdbInfoByOssFid(ossFid: String): VideoInfoResponse =
        networkClient.request(
            module = MODULE_FILE_IMDB_INFO,
            responseType = VideoInfoResponse::class.java,
            params = mapOf("oss_fid" to ossFid),
        )

    /**
     * The caller supplies the group id here, unlike fetchFileDownloadUrls.
     */
    override suspend fun fetchVideoQualityList(
        fid: String,
        ossFid: String,
        groupId: String,
        shareFid: String?,
        fromUid: String?,
        audioOnly: Boolean,
    ): VideoQualityResponseEntry = networkClient.request(
        module = MODULE_VIDEO_QUALITY_LIST,
        responseType = VideoQualityResponseEntry::class.java,
        params = buildMap<String, Any> {
            put("fid", fid)
            put("oss_fid", ossFid)
            put("group", groupId)
            // Absent or empty ids leave their keys out of the map entirely, rather than adding
            // them with a null value.
            shareFid?.takeUnless { it.idEmpty() }?.let { put("share_fid", it) }
            fromUid?.takeUnless { it.idEmpty() }?.let { put("from_uid", it) }
            // The audio_only key appears only when the flag is true, as 1. When the flag is false
            // the key is left out, not sent as 0.
            if (audioOnly) put("audio_only", 1)
        },
    )

    override suspend fun fetchAudioTracks(
        fid: String,
        ossFid: String,
    ): VideoAudioTrackListResponse = networkClient.request(
        module = MODULE_VIDEO_AUDIO_LIST,
        responseType = VideoAudioTrackListResponse::class.java,
        params = mapOf(
            "fid" to fid,
            "oss_fid" to ossFid,
        ),
    )

    override suspend fun fetchVideoSubtitles(
        ownerUid: String,
        fid: String,
        lang: String,
    ): JsonObject =
        networkClient.request(
            module = "file_subtitle_auto",
            responseType = JsonObject::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "lang" to lang,
            ),
        )

    /**
     * Any result from the mutation is dropped, and failures surface only as exceptions from the
     * client.
     */
    override suspend fun jumpVipTranscodeQueue(fid: String, ownerUid: String) {
        networkClient.requestMutation(
            module = MODULE_FFMPEG_VIP_QUEUE_JUMP,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * Takes only the fid, with no oss or share ids, unlike most lookups here.
     */
    override suspend fun queryVideoProgress(fid: String): VideoServerProgress =
        networkClient.request(
            module = MODULE_VIDEO_PROGRESS_QUERY,
            responseType = VideoServerProgress::class.java,
            params = mapOf("fid" to fid),
        )

    override suspend fun recordFileOpen(fid: String) {
        networkClient.requestMutation(
            module = MODULE_FILE_OPEN,
            params = mapOf("fid" to fid),
        )
    }

    /**
     * The ids are sent as numbers. Seconds and runtime are passed through unchecked.
     */
    override suspend fun submitVideoProgress(
        fid: String,
        runtimeSeconds: Long,
        imdbId: String,
        shareFid: String?,
        fromUid: String,
        progressSeconds: Long,
        saveToMovie: Boolean,
    ) {
        // A blank fid sends no request at all. A non-blank but non-numeric fid still submits, with
        // fid 0.
        if (fid.isBlank()) return
        networkClient.requestMutation(
            module = MODULE_VIDEO_PROGRESS_SUBMIT,
            params = buildMap<String, Any> {
                put("fid", fid.toSubmitId())
                put("runtime", runtimeSeconds)
                put("imdb_id", imdbId.orEmpty())
                put("share_fid", shareFid.toSubmitId())
                put("from_uid", fromUid.toSubmitId())
                put("seconds", progressSeconds)
                // The server receives 1 or 0 for this flag, not a boolean.
                put("save_to_movie", if (saveToMovie) 1 else 0)
            },
        )
    }

    override suspend fun updateTranscodeNotify(
        fid: String,
        ossFid: String,
        notify: Boolean,
    ) {
        // A true notify sends type "add", and false sends "delete", to the same module.
        networkClient.requestMutation(
            module = MODULE_FFMPEG_NOTIFY,
            params = mapOf(
                "fid" to fid,
                "oss_fid" to ossFid,
                "type" to if (notify) "add" else "delete",
            ),
        )
    }

    /**
     * Returns the whole response envelope typed FebBoxNetworkResponse, not just the unwrapped
     * payload, so the caller can inspect fields beyond the data.
     */
    override suspend fun saveM3u8Group(groupId: String): FebBoxNetworkResponse<JsonObject> =
        networkClient.requestEnvelope(
            module = MODULE_SAVE_M3U8_GROUP,
            responseType = JsonObject::class.java,
            params = mapOf("group" to groupId),
        )

    /**
     * The traffic count is sent as given, with no range check.
     */
    override suspend fun uploadDownloadTraffic(traffic: Long) {
        networkClient.requestMutation(
            module = "traffic_feedback",
            params = mapOf("traffic" to traffic),
        )
    }

    /**
     * Module names used by these methods. Several methods pass their module string inline instead
     * of using a constant here.
     */
    private companion object {
        const val MODULE_FFMPEG_NOTIFY = "ffmpeg_notify"
        const val MODULE_FFMPEG_VIP_QUEUE_JUMP = "ffmpeg_vip_queue_jump"
        const val MODULE_FILE_IMDB_INFO = "file_imdb_info"
        const val MODULE_FILE_OPEN = "file_open"
        const val MODULE_SAVE_M3U8_GROUP = "save_m3u8_group"
        const val MODULE_VIDEO_AUDIO_LIST = "video_audio_list"
        const val MODULE_VIDEO_HLS_CAST_URL = "video_hls_cast_url"
        const val MODULE_VIDEO_PROGRESS_QUERY = "user_video_progress_query"
        const val MODULE_VIDEO_PROGRESS_SUBMIT = "user_video_progress_submit"
        const val MODULE_VIDEO_QUALITY_LIST = "video_quality_list_v4"
    }
}
