/*
 * Draws a bordered badge with a flag string beside an uppercased language name, all colored from
 * the current BadgeTheme palette. The flag sits in a centered minimum-width slot, followed by the
 * name with 4dp spacing.
 */
package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import com.soltetec.diskpanda.core.ui.player.core.BorderedBadge
import com.soltetec.diskpanda.core.ui.player.core.BadgeTextStyle
import com.soltetec.diskpanda.core.ui.player.theme.BadgeTheme

@Composable
fun LanguageBadge(
    flag: String,
    language: String,
    modifier: Modifier = Modifier,
) {
    // Reading the palette once lets the fill, border and text colors all come from the same theme.
    val palette = BadgeTheme.palette
    // Fill and border are translucent copies of the surface colors, at 0.95 and 0.85 alpha.
    BorderedBadge(
        modifier = modifier,
        fillColor = palette.surfaceBackground.copy(alpha = 0.95f),
        borderColor = palette.surfaceBorder.copy(alpha = 0.85f),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Fixed minimum slot so flags of different widths line up
            Box(contentAlignment = Alignment.Center, modifier = Modifier.widthIn(min = 20.dp)) {
                // Setting line height equal to the 16sp font size keeps extra line spacing out of
                // the flag slot.
                Text(
                    text = flag,
                    style = BadgeTextStyle.copy(fontSize = 16.sp, lineHeight = 16.sp)
                )
            }
            // Uppercasing turns "en" into "EN".
            Text(
                text = language.uppercase(),
                style = BadgeTextStyle.copy(
                    fontSize = 10.0.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                    lineHeight = 10.sp,
                ),
                color = palette.surfaceText,
            )
        }
    }
}
