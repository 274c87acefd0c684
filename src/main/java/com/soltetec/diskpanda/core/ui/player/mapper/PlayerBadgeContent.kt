/*
 * Maps optional player metadata to at most one badge each, drawing nothing when the input is null,
 * so callers can place these calls unconditionally. PlayerBadgeContent is overloaded, so the
 * argument's static type chooses the badge: resolution, frame rate, video feature, channel, audio
 * codec, language or plain text. A plain String goes to StandardTextBadge, so bitrate and metric
 * text need their own function names, because a second String overload with the same parameters
 * cannot exist.
 */
package com.soltetec.diskpanda.core.ui.player.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadge
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeModel
import com.soltetec.diskpanda.core.ui.player.audio.DolbyBadge
import com.soltetec.diskpanda.core.ui.player.audio.DtsBadge
import com.soltetec.diskpanda.core.ui.player.audio.FlacBadge
import com.soltetec.diskpanda.core.ui.player.audio.LanguageBadge
import com.soltetec.diskpanda.core.ui.player.core.BitrateTextBadge
import com.soltetec.diskpanda.core.ui.player.core.MetricTextBadge
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadge
import com.soltetec.diskpanda.core.ui.player.video.FpsBadge
import com.soltetec.diskpanda.core.ui.player.video.FpsBadgeType
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadge
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeType
import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadge
import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadgeType

@Composable
fun PlayerBadgeContent(
    type:     ResolutionBadgeType?,
    modifier: Modifier = Modifier
) {
    if (type != null) ResolutionBadge(type, modifier)
}

@Composable
fun PlayerBitrateBadgeContent(
    label: String?,
    modifier: Modifier = Modifier
) {
    // Only null is filtered here: an empty label still reaches the badge, unlike the blank-flag
    // check in the language overload.
    if (label != null) {
        BitrateTextBadge(text = label, modifier = modifier)
    }
}

@Composable
fun PlayerMetricBadgeContent(
    label: String?,
    modifier: Modifier = Modifier,
) {
    if (label != null) {
        MetricTextBadge(
            text = label,
            modifier = modifier,
        )
    }
}

@Composable
fun PlayerBadgeContent(
    type:     FpsBadgeType?,
    modifier: Modifier = Modifier
) {
    if (type != null) FpsBadge(type = type, modifier = modifier)
}

@Composable
fun PlayerBadgeContent(
    type:     VideoFeatureBadgeType?,
    modifier: Modifier = Modifier
) {
    if (type != null) VideoFeatureBadge(type = type, modifier = modifier)
}

@Composable
fun PlayerBadgeContent(
    label:    String?,
    modifier: Modifier = Modifier
) {
    if (label != null) StandardTextBadge(text = label, modifier = modifier)
}

@Composable
fun PlayerBadgeContent(
    model:    ChannelBadgeModel?,
    modifier: Modifier = Modifier
) {
    if (model != null) ChannelBadge(model = model, modifier = modifier)
}

@Composable
fun PlayerBadgeContent(
    badge:    AudioCodecBadge?,
    modifier: Modifier = Modifier
) {
    // Dolby and Text are matched with is because their payload is read; Dts and Flac are matched
    // by equality and pass only the modifier; null draws nothing.
    when (badge) {
        is AudioCodecBadge.Dolby -> DolbyBadge(type = badge.type, modifier = modifier)
        AudioCodecBadge.Dts      -> DtsBadge(modifier = modifier)
        AudioCodecBadge.Flac     -> FlacBadge(modifier = modifier)
        is AudioCodecBadge.Text  -> StandardTextBadge(text = badge.label, modifier = modifier)
        null                     -> Unit
    }
}

@Composable
fun PlayerBadgeContent(
    model:    LanguageBadgeModel?,
    modifier: Modifier = Modifier
) {
    if (model != null) {
        // Either fallbackOnly or a blank or whitespace-only flag drops to a text badge of the
        // language alone. For example, flag " " with language "German" shows just the text German.
        if (model.fallbackOnly || model.flag.isBlank()) {
            StandardTextBadge(text = model.language, modifier = modifier)
        } else {
            LanguageBadge(
                flag     = model.flag,
                language = model.language,
                modifier = modifier
            )
        }
    }
}
