package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rounded, shadowed box behind the main tab's bottom bar: the same box as
 * compose.ui.main.TransparentShadowBox, for the nav3 shell, which does not use that screen.
 */
@Composable
internal fun TransparentShadowBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = Color.White.copy(alpha = 0.9f),
    elevation: Dp = 12.dp,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .shadow(elevation, RoundedCornerShape(cornerRadius), clip = false)
            .graphicsLayer {
                // The layer is fully opaque; any transparency comes only from backgroundColor.
                alpha = 1f
                clip = true
                shape = RoundedCornerShape(cornerRadius)
            }
            .background(backgroundColor)
    ) {
        content()
    }
}
