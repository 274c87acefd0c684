/*
 * Draws an audio channel-layout badge whose look depends on the channel type while its text is
 * always the caller's label. The model overload only unpacks a ChannelBadgeModel and hands off to
 * the type overload, which picks one of five styles.
 */
package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadge
import com.soltetec.diskpanda.core.ui.player.core.TextBadge
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

@Composable
fun ChannelBadge(model: ChannelBadgeModel, modifier: Modifier = Modifier) {
    // Delegates to the overload below, so both entry points render the same way.
    ChannelBadge(model.type, model.label, modifier)
}

@Composable
fun ChannelBadge(type: ChannelBadgeType, label: String, modifier: Modifier = Modifier) {
    // The type only chooses colours and font; the label is passed through untouched, so a QUAD
    // type with any label text still gets the blue style.
    when (type) {
        // Mono and stereo share the standard badge with no custom colours or glow.
        ChannelBadgeType.MONO,
        ChannelBadgeType.STEREO -> StandardTextBadge(label, modifier)
        // The 3/4-channel and quad layouts share a faint blue fill (5% alpha) and monospace text,
        // with no glow.
        ChannelBadgeType.SURROUND_3_4,
        ChannelBadgeType.QUAD ->
            TextBadge(
                text = label,
                modifier = modifier,
                fillColor = BadgeColors.Blue500.copy(alpha = 0.05f),
                borderColor = BadgeColors.Blue500.copy(alpha = 0.3f),
                textColor = BadgeColors.Blue500.copy(alpha = 0.85f),
                fontFamily = FontFamily.Monospace
            )
        // From 5 channels up, each layout gets its own colour plus a glow at 15–20% alpha.
        ChannelBadgeType.SURROUND_5 ->
            TextBadge(
                text = label,
                modifier = modifier,
                fillColor = BadgeColors.Emerald500.copy(alpha = 0.1f),
                borderColor = BadgeColors.Emerald500.copy(alpha = 0.4f),
                textColor = BadgeColors.Emerald500.copy(alpha = 0.85f),
                glowColor = BadgeColors.Emerald500.copy(alpha = 0.15f)
            )
        ChannelBadgeType.SURROUND_6_1 ->
            TextBadge(
                text = label,
                modifier = modifier,
                fillColor = BadgeColors.Purple500.copy(alpha = 0.1f),
                borderColor = BadgeColors.Purple500.copy(alpha = 0.4f),
                textColor = BadgeColors.Purple400,
                glowColor = BadgeColors.Purple500.copy(alpha = 0.15f)
            )
        // 7.1 is the only style that adds bold weight and 1sp letter spacing.
        ChannelBadgeType.SURROUND_7_1 ->
            TextBadge(
                text = label,
                modifier = modifier,
                fillColor = BadgeColors.Cyan500.copy(alpha = 0.1f),
                borderColor = BadgeColors.Cyan400.copy(alpha = 0.4f),
                textColor = BadgeColors.Cyan300,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                glowColor = BadgeColors.Cyan400.copy(alpha = 0.2f)
            )
    }
}
