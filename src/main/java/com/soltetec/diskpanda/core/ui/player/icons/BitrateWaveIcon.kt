/*
 * Builds a zigzag stroke as a vector image once, on first access, and shows it through a Material
 * Icon in an 8×6 dp box, tinted by the caller and defaulting to a neutral badge color.
 */
package com.soltetec.diskpanda.core.ui.player.icons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

/**
 * In the 10×10 viewport the line runs flat along y=5, jumps up to y=1.5, drops to y=8.5, returns
 * to y=5 and runs on to the right edge.
 */
private const val BITRATE_WAVE_PATH = "M0,5 L2.5,5 L3.8,1.5 L5.2,8.5 L6.5,5 L10,5"

/**
 * The white stroke is only a base color, because the Icon below paints it with its tint.
 */
val BitrateWaveIconVector: ImageVector by lazy {
    ImageVector.Builder(
        defaultWidth = 10.0.dp,
        defaultHeight = 10.0.dp,
        viewportWidth = 10f,
        viewportHeight = 10f
    ).apply {
        addPath(
            pathData = addPathNodes(BITRATE_WAVE_PATH),
            stroke = SolidColor(Color.White),
            strokeLineWidth = 1.1f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        )
    }.build()
}

@Composable
fun BitrateWaveIcon(
    modifier: Modifier = Modifier,
    tint: Color = BadgeColors.Neutral300
) {
    // A null description leaves the icon out of accessibility output, so it acts as decoration.
    Icon(
        imageVector = BitrateWaveIconVector,
        contentDescription = null,
        modifier = modifier.width(8.dp).height(6.dp),
        tint = tint
    )
}
