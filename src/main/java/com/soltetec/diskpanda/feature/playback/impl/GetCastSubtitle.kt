/*
 * Prepares what a cast session needs: a URL, English subtitles and a content type. The source is
 * the given in-memory one, else one resolved from online qualities, else
 * NoCastableRemoteUrlException is thrown. Non-HLS sources are cast by their own URL, while HLS
 * sources are swapped for a cast URL from the repository.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.common.ChromeCastLogBuffer
import com.soltetec.diskpanda.feature.playback.impl.cast.CastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.cast.NoCastableRemoteUrlException
import com.soltetec.diskpanda.feature.playback.impl.cast.PlayerCastPrepareResult
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastContentType
import com.soltetec.diskpanda.feature.playback.impl.mapper.toSubtitleGroups

internal suspend fun VideoPlayVideoModel.getCastSubtitle(
    memorySource: CastPlaybackSource?,
    fid: String?,
    uid: String?
): PlayerCastPrepareResult {
    val cached = memorySource ?: resolveCastSourceFromOnlineQualities() ?: throw NoCastableRemoteUrlException()
    // A null fid or uid is sent as an empty string, and a null subtitle list ends as an empty
    // group map.
    val subs = videoSubtitleRepository.fetchFileSubtitleList(fid ?: "", uid ?: "")?.toSubtitleGroups().orEmpty()
    // Only the group keyed "English" is kept. If it is missing, the list stays empty and casting
    // still goes ahead.
    val pick = arrayListOf<Subtitle>().also { list ->
        subs["English"]?.let(list::addAll)
    }

    val castUrl = if (!cached.isHls) {
        ChromeCastLogBuffer.append(
            "[hls_cast] getCastSubtitle skip video_hls_cast_url " +
                "subtitleCount=${pick.size} downloadUrl=${cached.url}"
        )
        cached.url
    } else {
        val resolved = videoPlaybackRepository.fetchHlsCastUrl(cached.url)
        // A blank resolved URL fails the whole preparation instead of casting nothing.
        if (resolved.isBlank()) {
            throw IllegalStateException("Empty HLS cast url")
        }
        resolved
    }
    val contentType = castUrl.resolveCastContentType()

    ChromeCastLogBuffer.append(
        "[hls_cast] getCastSubtitle success subtitleCount=${pick.size} " +
            "sourceHls=${cached.isHls} contentType=$contentType castUrl=$castUrl"
    )
    return PlayerCastPrepareResult(
        subtitles = pick,
        castUrl = castUrl,
        contentType = contentType
    )
}
