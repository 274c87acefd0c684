/*
 * Renders the audio, video-quality and frame-rate/resolution sections of a video's file detail
 * view. Each public composable takes a nullable VideoDetail and returns early, emitting nothing,
 * when the data it needs is null or empty. The audio section draws one private AudioTrackDetailRow
 * per track. The quality section relies on two private extensions on VideoDetailVideoInfo:
 * hasBadges decides whether to show the section, and resolveIs265 maps the codec name to an encode
 * id.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.VideoDetailAudioTrack
import com.soltetec.diskpanda.core.model.VideoDetailVideoInfo
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.player.binding.AudioTrackBadgesRow
import com.soltetec.diskpanda.core.ui.player.binding.VideoQualityBadgesRow
import com.soltetec.diskpanda.model.VideoDetail

@Composable
fun AudioTracksDetailSection(
    detail: VideoDetail?,
    modifier: Modifier = Modifier,
) {
    // The section is skipped, header included, when detail or audio_list is null or the list is
    // empty.
    val tracks = detail?.audio_list?.takeIf { it.isNotEmpty() } ?: return
    Column(
        modifier = modifier
    .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp)
    ) {
        Text(
            text = stringResource(R.string.file_detail_audio),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = FebTheme.colors.container,
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            // Indexes are zero-based, so they are shifted to give labels starting at one. For
            // three tracks, indexes 0 and 1 get showDivider true and index 2 (lastIndex) gets
            // false.
            tracks.forEachIndexed { index, track ->
                AudioTrackDetailRow(
                    track = track,
                    index = index + 1,
                    showDivider = index != tracks.lastIndex
                )
            }
        }
    }
}

@Composable
fun VideoQualityDetailSection(
    detail: VideoDetail?,
    modifier: Modifier = Modifier,
) {
    // The hasBadges gate keeps the header from appearing above an empty badge row.
    val videoInfo = detail?.febbox_info?.takeIf { it.hasBadges() } ?: return
    val is265 = videoInfo.resolveIs265()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp)
    ) {
        Text(
            text = stringResource(R.string.file_detail_video),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = FebTheme.colors.container,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
        ) {
            // An unrecognised or null codec yields null. It is passed as 0 together with
            // showEncodeLabel false, which keeps it apart from a real H.264/AVC result that also
            // maps to 0 but has showEncodeLabel true.
            VideoQualityBadgesRow(
                resolution = videoInfo.quality,
                encodeId = is265 ?: 0,
                fps = videoInfo.fps,
                hdrId = videoInfo.hdr,
                bitrate = videoInfo.bitrate,
                bitDepth = videoInfo.bit10,
                showEncodeLabel = is265 != null
            )
        }
    }
}

@Composable
fun VideoResolutionDescSection(
    detail: VideoDetail?,
    modifier: Modifier = Modifier,
) {
    val videoInfo = detail?.febbox_info ?: return
    val parts = buildList {
        // Zero counts as unknown, and each part is dropped on its own. With fps 24 and 1920x1080
        // the text is "24 fps   1920x1080". If height is 0 it is just "24 fps". If both parts are
        // dropped, the function returns and nothing is drawn.
        if (videoInfo.fps != 0) add("${videoInfo.fps} fps")
        if (videoInfo.width != 0 && videoInfo.height != 0) {
            add("${videoInfo.width}x${videoInfo.height}")
        }
    }.takeIf { it.isNotEmpty() } ?: return
    LabelLightText(
        text = parts.joinToString(separator = "   "),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp)
            .background(
                color = FebTheme.colors.container,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp)
    )
}

@Composable
private fun AudioTrackDetailRow(
    track: VideoDetailAudioTrack,
    index: Int,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.file_detail_track_n ,index),
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AudioTrackBadgesRow(
                language = track.lang,
                codec = track.format,
                channel = track.channel,
                bitrate = track.bitrate,
            )
        }
        // 显示音频文件大小
        if (track.file_size > 0) {
            LabelLightText(
                text = byte2FitMemorySize(track.file_size),
                modifier = Modifier.padding(start = 12.dp, top = 4.dp)
            )
        }
        // Both branches draw the line. The only difference is that the last row (showDivider
        // false) adds 4dp of bottom padding.
        if (showDivider) {
            LineLight(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp))
        } else {
            LineLight(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 4.dp))
        }
    }
}

/**
 * Returns true if at least one field would yield a badge. fps must be positive here, while
 * VideoResolutionDescSection accepts any non-zero fps.
 */
private fun VideoDetailVideoInfo.hasBadges(): Boolean {
    return !quality.isNullOrBlank() ||
            resolveIs265() != null || !bitrate.isNullOrBlank() || hdr == 1 || bit10 == 1 || fps > 0
}


/**
 * The name is lowercased so that "HEVC" or "H265" also matches. For example, "H265" gives 1, "AVC"
 * gives 0, and a null codec_name or any other codec gives null.
 */
private fun VideoDetailVideoInfo.resolveIs265(): Int? {
    return when (codec_name?.lowercase()) {
        "hevc", "h265" -> 1
        "h264", "avc" -> 0
        else -> null
    }
}
