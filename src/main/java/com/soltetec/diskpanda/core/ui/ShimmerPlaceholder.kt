package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * While [visible], hides the content behind a grey block with a light band sweeping across it, as
 * the skeleton of an item that is still loading. When not visible the modifier does nothing.
 */
fun Modifier.shimmerPlaceholder(visible: Boolean): Modifier = composed {
    if (!visible) return@composed this
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerProgress",
    )
    val base = Color(0xFFE0E0E0)
    val highlight = Color(0xFFF5F5F5)
    this
        .drawWithContent {
            // The content is not drawn while the placeholder shows.
            val width = size.width
            val x = (progress.value * 2f - 0.5f) * width
            drawRect(base)
            drawRect(
                Brush.linearGradient(
                    colors = listOf(base, highlight, base),
                    start = Offset(x - width / 2f, 0f),
                    end = Offset(x + width / 2f, size.height),
                )
            )
        }
}
