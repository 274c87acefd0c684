/*
 * Provides two FLAC marks: a FLAC logo beside a lower-case "flac" text for use inside an existing
 * row, and a standalone black bordered badge labelled "FLAC". Both are drawn from fixed badge
 * colours, and the standalone one takes its text style from the surrounding composition.
 */
package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.icons.FlacLogo
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.ui.player.core.BorderedBadge

/**
 * Needs a RowScope receiver, so it can only be placed inside a Row.
 */
@Composable
fun RowScope.renderFlacBadge() {
    // The inner Row puts the logo and text 4dp apart and centres them vertically, whatever the
    // height of the enclosing row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlacLogo()
        // The text has a fixed white colour and 12sp size, so it ignores the ambient text style.
        Text(
            text = "flac",
            color = BadgeColors.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.5).sp
        )
    }
}

@Composable
fun FlacBadge(modifier: Modifier = Modifier) {
    // Passes a black fill, a Neutral700 border and a black foreground colour at 25% alpha to
    // BorderedBadge.
    BorderedBadge(
        modifier = modifier,
        fillColor = BadgeColors.Black,
        borderColor = BadgeColors.Neutral700,
        foregroundColor = BadgeColors.Black.copy(alpha = 0.25f),
    ) {
        // Copies the ambient text style with bold weight, so the size and colour come from the
        // enclosing composition.
        Text(
            text = "FLAC",
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
        )
    }
}
