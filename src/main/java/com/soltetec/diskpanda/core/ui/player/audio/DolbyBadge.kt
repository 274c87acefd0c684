/*
 * Draws a two-part Dolby badge: a white segment holding the Dolby icon, then a black segment with
 * the type's label and an optional plus sign. An outer Row fixes the height at 20dp and clips and
 * outlines both segments with one rounded shape. The border shade follows the theme's surface
 * background, and the label's case and spacing depend on whether the type is EAC3.
 */
package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.icons.DolbyIcon
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors
import com.soltetec.diskpanda.core.ui.player.theme.BadgeTheme

@Composable
fun DolbyBadge(type: DolbyBadgeType, modifier: Modifier = Modifier) {
    // One shape is used for both the clip and the border, so the square-edged inner segments get
    // cut to the same 3dp corners the outline draws.
    val borderShape = RoundedCornerShape(3.dp)
    // Read only to choose a border shade that stands out against the surrounding surface.
    val surfaceBackground = BadgeTheme.palette.surfaceBackground

    // The border colour follows background brightness: a white surface has luminance 1.0, above
    // 0.5, so it takes Neutral500; a black surface at 0.0 takes Neutral400.
    Row(
        modifier =
                modifier
                        .height(20.dp)
                        .clip(borderShape)
                        .border(
                                1.dp,
                                if (surfaceBackground.luminance() > 0.5f)
                                        BadgeColors.Neutral500
                                else
                                        BadgeColors.Neutral400,
                                borderShape
                        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight lets each segment's background fill the full 20dp height instead of only
        // the height of its content.
        Row(
            modifier = Modifier.fillMaxHeight().background(BadgeColors.White).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) { DolbyIcon() }
        Row(
            modifier = Modifier.fillMaxHeight().background(BadgeColors.Black).padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // EAC3 keeps its label's casing with tight 0.5sp spacing; every other type is
            // uppercased and spaced at 1.5sp.
            Text(
                text = if (type == DolbyBadgeType.EAC3) type.label else type.label.uppercase(),
                color = BadgeColors.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = if(type == DolbyBadgeType.EAC3) 0.5.sp else 1.5.sp
            )
            // The plus sign is a separate, slightly larger text with a 2dp gap; it is drawn only
            // when the type sets showPlus.
            if (type.showPlus) {
                Text(
                    text = "+",
                    color = BadgeColors.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }
    }
}
