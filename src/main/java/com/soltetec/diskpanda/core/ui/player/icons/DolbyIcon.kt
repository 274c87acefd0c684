/*
 * Assembles a vector from three filled paths (a black rounded rectangle with two white D shapes on
 * top of it) and shows it through a Material Icon at 18×12 dp in its own colors. Paths paint in
 * the order they are added, so the background must be added before the two D shapes.
 */
package com.soltetec.diskpanda.core.ui.player.icons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

// Dolby double-D mark on a rounded-rect background.
// ViewBox: 300×200.
private const val DOLBY_BACKGROUND_PATH =
    "M15,0 h270 a15,15 0 0,1 15,15 v170 a15,15 0 0,1 -15,15 h-270 a15,15 0 0,1 -15,-15 v-170 a15,15 0 0,1 15,-15 z"

/**
 * Each pair of cubic segments uses control offsets of 38.66, which is about 0.5523 × 70, so the
 * bulge is close to a half circle of radius 70 centred at (72,100).
 */
private const val DOLBY_LEFT_D_PATH =
    // Left D: straight edge from (72,30) to (72,170), curve bulges rightward to x=142.
    "M72,30 v140 c38.66,0 70,-31.34 70,-70 c0,-38.66 -31.34,-70 -70,-70 z"

/**
 * The mirror axis is the viewport centre x=150: 300 − 72 gives the straight edge at 228, and the
 * bulge reaches left to x=158, leaving a 16-unit gap between the two shapes.
 */
private const val DOLBY_RIGHT_D_PATH =
    // Right D: mirror of the left D.
    "M228,30 v140 c-38.66,0 -70,-31.34 -70,-70 c0,-38.66 31.34,-70 70,-70 z"

/**
 * The viewport is built once and reused; its 300:200 ratio matches the 18:12 dp size used below.
 */
val DolbyDoubleDIcon: ImageVector by lazy {
    ImageVector.Builder(
        defaultWidth = 300.dp,
        defaultHeight = 200.dp,
        viewportWidth = 300f,
        viewportHeight = 200f
    ).apply {
        // Black rounded-rect background.
        addPath(
            pathData = addPathNodes(DOLBY_BACKGROUND_PATH),
            fill = SolidColor(Color.Black)
        )
        // White D: left.
        addPath(
            pathData = addPathNodes(DOLBY_LEFT_D_PATH),
            fill = SolidColor(Color.White)
        )
        // White D: right.
        addPath(
            pathData = addPathNodes(DOLBY_RIGHT_D_PATH),
            fill = SolidColor(Color.White)
        )
    }.build()
}

@Composable
fun DolbyIcon(modifier: Modifier = Modifier) {
    // Color.Unspecified keeps the black and white fills. With a real tint, every path would take
    // one color and the D shapes would blend into the background.
    Icon(
        imageVector = DolbyDoubleDIcon,
        contentDescription = "Dolby",
        modifier = modifier
            .width(18.dp)
            .height(12.dp),
        tint = Color.Unspecified
    )
}
