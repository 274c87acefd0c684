/*
 * Turns a server video quality response into playback quality options, and on the HLS path also
 * separates out audio tracks. HLS entries become options through toVideoOption, while plain URL
 * entries go through toPlaybackOption, which turns 1/0 integer flags into booleans. fromEntry
 * returns qualities plus audio tracks, while fromEntryForOnlineQuality returns only qualities. For
 * HLS it omits frame rate and size; otherwise it swaps in a local URL for the matching option.
 */
package com.soltetec.diskpanda.core.data.videoplayback

import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.M3u8
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry
import java.util.Locale

object VideoPlaybackQualityMapper {
    fun fromEntry(entry: VideoQualityResponseEntry): VideoPlaybackQualityResult {
        val audioTracks = mutableListOf<M3u8>()
        val qualityOptions = mutableListOf<PlaybackQualityOption>()

        // An empty hlsList counts as absent here, so the plain list is used instead; HLS items
        // whose type is neither video nor audio are dropped.
        if (!entry.hlsList.isNullOrEmpty()) {
            entry.hlsList.orEmpty().forEach { m3u8 ->
                when (m3u8.type) {
                    "video" -> toVideoOption(m3u8)?.let { qualityOptions += it }
                    "audio" -> audioTracks += m3u8
                }
            }
            // The original file, when present, is appended after all HLS qualities.
            entry.org_file?.toPlaybackOption()?.let { qualityOptions += it }
        } else {
            entry.list.orEmpty().forEach { urlEntry ->
                qualityOptions += urlEntry.toPlaybackOption()
            }
        }

        return VideoPlaybackQualityResult(
            qualities = qualityOptions,
            audioTracks = audioTracks,
        )
    }

    fun fromEntryForOnlineQuality(
        entry: VideoQualityResponseEntry,
        localQualityOssFid: String?,
        localPlaybackUrl: String?,
    ): List<PlaybackQualityOption> {
        // Unlike fromEntry, an empty but non-null hlsList still takes this branch and returns only
        // the original file option, or nothing.
        if (entry.hlsList != null) {
            val fromM3u8 = entry.hlsList.orEmpty().mapNotNull { m3u8 ->
                when (m3u8.type) {
                    "video" -> toVideoOption(m3u8, includeFps = false)
                    else -> null
                }
            }.toMutableList()
            entry.org_file?.toPlaybackOption()?.let { fromM3u8 += it }
            return fromM3u8
        }

        val options = entry.list.orEmpty().map { it.toPlaybackOption() }.toMutableList()
        // A null localQualityOssFid matches the first option whose qualityOssFid is also null.
        val localIndex = options.indexOfFirst { option -> option.qualityOssFid == localQualityOssFid }
        // Only the first match is replaced, and only when a non-blank local URL exists; otherwise
        // the options stay as the server sent them.
        if (localIndex >= 0 && !localPlaybackUrl.isNullOrBlank()) {
            options[localIndex] = options[localIndex].copy(
                downloadUrl = localPlaybackUrl,
                isLocalFile = true,
            )
        }
        return options
    }

    private fun DownloadUrlEntry.toPlaybackOption(): PlaybackQualityOption {
        return PlaybackQualityOption(
            downloadUrl = download_url,
            quality = quality,
            isDefault = isDefault == 1,
            fps = fps,
            fileSize = file_size,
            isH265 = is_265 == 1 || is_h265 == 1,
            isHdr = is_hdr == 1 || hdr == 1,
            bitrate = bitrate,
            reason = reason,
            isHls = hls,
            qualityOssFid = quality_oss_fid,
            isLocalFile = localFile,
        )
    }

    private fun toVideoOption(
        m3u8: M3u8,
        includeFps: Boolean = true,
    ): PlaybackQualityOption? {
        if (m3u8.type != "video") return null
        return PlaybackQualityOption(
            downloadUrl = m3u8.m3u8_url,
            quality = if (m3u8.quality == "AUTO") {
                "AUTO"
            } else {
                // Non-AUTO labels are uppercased with the default locale, so 1080p becomes 1080P;
                // a null quality stays null.
                m3u8.quality?.uppercase(Locale.getDefault())
            },
            isDefault = m3u8.quality == "AUTO",
            fps = if (includeFps) m3u8.fps ?: 0 else 0,
            fileSize = if (includeFps) m3u8.file_size else 0,
            isH265 = m3u8.format == "h265",
            isHdr = m3u8.hdr == 1,
            bitrate = m3u8.bitrate,
            reason = m3u8.reason,
            isHls = true,
        )
    }
}
