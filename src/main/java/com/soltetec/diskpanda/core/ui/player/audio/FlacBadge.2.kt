package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.ui.player.core.BorderedBadge
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

@Composable
fun FlacBadge(modifier: Modifier = Modifier) {
    // Foreground is black at 25% alpha over a black background, so the overlay only darkens and
    // never lightens the badge.
    BorderedBadge(
        modifier = modifier,
        fillColor = BadgeColors.Black,
        borderColor = BadgeColors.Neutral700,
        foregroundColor = BadgeColors.Black.copy(alpha = 0.25f),
    ) {
        // Bold is copied onto the inherited text style rather than set fresh, keeping the badge's
        // size and color.
        Text(
            text = "FLAC",
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
        )
    }
}
