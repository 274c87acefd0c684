package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadge
import com.soltetec.diskpanda.core.ui.player.core.TextBadge
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

/**
 * Convenience overload that unpacks the model, so both entry points share one styling table.
 */
@Composable
fun ChannelBadge(model: ChannelBadgeModel, modifier: Modifier = Modifier) {
    ChannelBadge(model.type, model.label, modifier)
}

@Composable
fun ChannelBadge(type: ChannelBadgeType, label: String, modifier: Modifier = Modifier) {
    // The when is exhaustive over ChannelBadgeType, so adding an enum entry will not compile until
    // it gets a style here.
    when (type) {
        // Mono and stereo share the plain badge, and only the channel counts beyond two get a
        // tinted one.
        ChannelBadgeType.MONO,
        ChannelBadgeType.STEREO -> StandardTextBadge(label, modifier)
        // The 3/4-channel layouts use the faintest tint, while the 5, 6.1 and 7.1 badges add an
        // overlay and a stronger background and border.
        ChannelBadgeType.SURROUND_3_4,
        ChannelBadgeType.QUAD ->
            TextBadge(
                text = label,
                modifier = modifier,
                backgroundColor = BadgeColors.blue500.copy(alpha = 0.05f),
                borderColor = BadgeColors.blue500.copy(alpha = 0.3f),
                textColor = BadgeColors.blue500.copy(alpha = 0.85f),
                fontFamily = x2.e_2.c
            )
        ChannelBadgeType.SURROUND_5 ->
            TextBadge(
                text = label,
                modifier = modifier,
                backgroundColor = BadgeColors.emerald500.copy(alpha = 0.1f),
                borderColor = BadgeColors.emerald500.copy(alpha = 0.4f),
                textColor = BadgeColors.emerald500.copy(alpha = 0.85f),
                overlayColor = BadgeColors.emerald500.copy(alpha = 0.15f)
            )
        ChannelBadgeType.SURROUND_6_1 ->
            TextBadge(
                text = label,
                modifier = modifier,
                backgroundColor = BadgeColors.purple500.copy(alpha = 0.1f),
                borderColor = BadgeColors.purple500.copy(alpha = 0.4f),
                textColor = BadgeColors.purple400,
                overlayColor = BadgeColors.purple500.copy(alpha = 0.15f)
            )
        // 7.1 is the only style with bold text and extra letter spacing.
        ChannelBadgeType.SURROUND_7_1 ->
            TextBadge(
                text = label,
                modifier = modifier,
                backgroundColor = BadgeColors.cyan500.copy(alpha = 0.1f),
                borderColor = BadgeColors.cyan400.copy(alpha = 0.4f),
                textColor = BadgeColors.cyan300,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                overlayColor = BadgeColors.cyan400.copy(alpha = 0.2f)
            )
    }
}
