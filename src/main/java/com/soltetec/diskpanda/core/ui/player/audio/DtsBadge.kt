/*
 * Provides two DTS marks: a lower-case gradient "dts" text for use inside an existing row, and a
 * standalone bordered badge labelled "DTS". The standalone badge gets its dark fill and neutral
 * border from BorderedBadge and takes the text style supplied around it.
 */
package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.soltetec.diskpanda.core.ui.player.core.GradientText
import com.soltetec.diskpanda.core.ui.player.core.verticalGradientBrush
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.ui.player.core.BorderedBadge

/**
 * Needs a RowScope receiver, so it can only be called inside a Row.
 */
@Composable
fun RowScope.renderDtsBadge() {
    // The text is painted with a vertical white-to-Neutral400 gradient instead of a solid colour,
    // and maxLines = 1 keeps it on one line.
    GradientText(
        text = "dts",
        brush = verticalGradientBrush(BadgeColors.White, BadgeColors.Neutral400, 16f),
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        maxLines = 1,
        letterSpacing = (-0.5).sp
    )
}

@Composable
fun DtsBadge(modifier: Modifier = Modifier) {
    // With no start or end offsets, linearGradient runs diagonally from the top-left to the
    // bottom-right, so the fill darkens from Neutral800 to black.
    BorderedBadge(
        modifier = modifier,
        fillBrush = Brush.linearGradient(
            listOf(
                BadgeColors.Neutral800,
                BadgeColors.Black,
            )
        ),
        borderColor = BadgeColors.Neutral600,
    ) {
        // Copies the ambient text style and changes only the weight, so size and colour come from
        // whatever encloses the badge.
        Text(
            text = "DTS",
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
        )
    }
}
