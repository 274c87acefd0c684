/*
 * Composables turn raw audio and video track metadata into badges. Each entry point wraps its
 * content in ProvideBadgePalette, so the badges below read their palette from it. Each field goes
 * through PlayerBadgeMapper, and the result is handed to PlayerBadgeContent,
 * PlayerMetricBadgeContent or PlayerBitrateBadgeContent. In the two row functions, the order of
 * calls sets the left-to-right order of the badges, and FlowRow wraps them onto new lines when
 * width runs out.
 */
package com.soltetec.diskpanda.core.ui.player.binding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBadgeContent
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBadgeMapper
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBitrateBadgeContent
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerMetricBadgeContent
import com.soltetec.diskpanda.core.ui.player.theme.ProvideBadgePalette
import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadgeType

/**
 * Shows one codec badge on its own, with the caller's modifier applied to the badge itself rather
 * than to a row.
 */
@Composable
fun AudioCodecBadgeContent(
    codec: String?,
    modifier: Modifier = Modifier
) {
    ProvideBadgePalette {
        PlayerBadgeContent(
            PlayerBadgeMapper.resolveAudioCodec(codec),
            modifier
        )
    }
}

@Composable
fun AudioTrackBadgesRow(
    language: String?,
    fallbackLanguage: String? = null,
    codec: String?,
    channel: String?,
    frequency: String? = null,
    bitrate: String? = null,
    bitrateFallback: String? = null,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp)
) {
    ProvideBadgePalette {
        // Arrangement.Top adds no gap between wrapped lines, unlike the 4.dp used by the video
        // row.
        FlowRow(modifier, horizontalArrangement, Arrangement.Top) {

            // Falls back to the second language when the first one has no badge
            PlayerBadgeContent(
                PlayerBadgeMapper.resolveLanguageBadge(language)
                    ?: PlayerBadgeMapper.resolveLanguageBadge(fallbackLanguage)
            )

            PlayerBadgeContent(PlayerBadgeMapper.resolveAudioCodec(codec))

            // The channel badge is left out entirely when the mapper returns null.
            PlayerBadgeMapper
                .resolveChannelBadge(channel)
                ?.let { PlayerBadgeContent(it) }

            PlayerMetricBadgeContent(PlayerBadgeMapper.formatAudioFrequency(frequency))

            // The mapper gets both bitrate values and decides which one is shown.
            PlayerBitrateBadgeContent(PlayerBadgeMapper.formatAudioBitrate(bitrate, bitrateFallback))

        }
    }
}

@Composable
fun VideoQualityBadgesRow(
    resolution: String?,
    encodeId: Int,
    fps: Int,
    hdrId: Int,
    bitrate: String? = null,
    bitDepth: Int = 0,
    // The encode label is hidden by default for the "auto" resolution
    showEncodeLabel: Boolean = resolution?.lowercase() != "auto",
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp)
) {
    ProvideBadgePalette {
        FlowRow(modifier, horizontalArrangement, Arrangement.spacedBy(4.dp)) {

            PlayerBadgeMapper
                .resolveResolutionBadge(resolution)
                ?.let { PlayerBadgeContent(it) }

            // By default, a resolution of "AUTO" lowercases to "auto" and hides the label, while a
            // null resolution compares unequal and shows it.
            if (showEncodeLabel) {
                PlayerBadgeMapper
                    .resolveVideoEncodeLabel(encodeId)
                    ?.let { PlayerBadgeContent(it) }
            }

            PlayerBitrateBadgeContent(PlayerBadgeMapper.formatVideoBitrate(bitrate))

            PlayerBadgeMapper
                .resolveFpsBadge(fps)
                ?.let { PlayerBadgeContent(it) }

            PlayerBadgeMapper
                .resolveHdrBadge(hdrId)
                ?.let { PlayerBadgeContent(it) }

            // A bit depth flag of 1 marks 10-bit video
            if (bitDepth == 1) {
                PlayerBadgeContent(VideoFeatureBadgeType.BIT_10)
            }

        }
    }
}
