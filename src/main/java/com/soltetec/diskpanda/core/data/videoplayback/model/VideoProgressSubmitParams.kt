/*
 * Builds the payload for saving video playback progress, converting millisecond position and
 * duration into whole seconds. The three factories call one another in a chain.
 * fromPlaybackContext wraps raw ids in a PlaybackFileSession and passes its single imdbId as both
 * the launch and the resolved id. The middle overload combines the file's ids and the parent ids
 * through getAvaId. The last overload turns blank strings into null and returns null when there is
 * no usable fid.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.getAvaId
import com.soltetec.diskpanda.core.model.getRealFid

/**
 * When built through the factories, imdbId, shareFid and fromUid are either null or non-blank, and
 * both time fields are in seconds.
 */
data class VideoProgressSubmitParams(
    val fid: String,
    val runtimeSeconds: Long,
    val imdbId: String?,
    val shareFid: String?,
    val fromUid: String?,
    val progressSeconds: Long,
    val saveToMovie: Boolean = false,
) {
    companion object {
        fun fromPlaybackContext(
            fid: String?,
            fidOrg: String?,
            imdbId: String?,
            fileFromUid: String?,
            parentShareFid: String?,
            parentFromUid: String?,
            progressMs: Long,
            durationMs: Long,
            saveToMovie: Boolean = false,
        ): VideoProgressSubmitParams? {
            // Only resolvedImdbId reaches the payload; launchImdbId receives the same value but is
            // ignored downstream.
            return fromPlaybackSession(
                file = PlaybackFileSession(
                    fid = fid,
                    fidOrg = fidOrg,
                    fromUid = fileFromUid,
                ),
                launchImdbId = imdbId,
                parentShareFid = parentShareFid,
                parentFromUid = parentFromUid,
                progressMs = progressMs,
                durationMs = durationMs,
                resolvedImdbId = imdbId,
                saveToMovie = saveToMovie,
            )
        }

        /** 用 [getAvaId] 解析 share fid 与 from uid 后构建；[launchImdbId] 不参与计算。 */
        fun fromPlaybackSession(
            file: PlaybackFileSession,
            launchImdbId: String?,
            parentShareFid: String?,
            parentFromUid: String?,
            progressMs: Long,
            durationMs: Long,
            resolvedImdbId: String?,
            saveToMovie: Boolean = false,
        ): VideoProgressSubmitParams? {
            // Blank results from getAvaId become null here; the final overload checks for blank
            // again, so callers of either overload get the same normalisation.
            val resolvedShareFid = getAvaId(file.fidOrg, parentShareFid).takeIf { !it.isNullOrBlank() }
            val resolvedFromUid = getAvaId(file.fromUid, parentFromUid).takeIf { !it.isNullOrBlank() }
            return fromPlaybackSession(
                file = file,
                progressMs = progressMs,
                durationMs = durationMs,
                resolvedImdbId = resolvedImdbId,
                resolvedShareFid = resolvedShareFid,
                resolvedFromUid = resolvedFromUid,
                saveToMovie = saveToMovie,
            )
        }

        /** 使用已解析的字段构建；真实 fid 为空白时返回 null。 */
        fun fromPlaybackSession(
            file: PlaybackFileSession,
            progressMs: Long,
            durationMs: Long,
            resolvedImdbId: String?,
            resolvedShareFid: String?,
            resolvedFromUid: String?,
            saveToMovie: Boolean = false,
        ): VideoProgressSubmitParams? {
            // A null return means there is nothing to submit; no payload is built without a fid.
            val fid = getRealFid(file.fid, file.fidOrg).takeIf { it.isNotBlank() } ?: return null
            // Integer division truncates: 90_500 ms gives 90 s, and anything under 1_000 ms gives
            // 0.
            val duration = durationMs / MILLISECONDS_PER_SECOND
            val imdb = resolvedImdbId?.takeIf { it.isNotBlank() }
            val parentShareFid = resolvedShareFid?.takeIf { it.isNotBlank() }
            val parentFromUid = resolvedFromUid?.takeIf { it.isNotBlank() }
            return VideoProgressSubmitParams(
                fid = fid,
                runtimeSeconds = duration,
                imdbId = imdb,
                shareFid = parentShareFid,
                fromUid = parentFromUid,
                progressSeconds = progressMs / MILLISECONDS_PER_SECOND,
                saveToMovie = saveToMovie,
            )
        }

        private const val MILLISECONDS_PER_SECOND = 1_000L
    }
}
