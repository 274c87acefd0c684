/*
 * Two composable overloads draw a full-width card with a shadow, an optional border, a background
 * and a clipped shape, and center the content inside the padding. The second overload also makes
 * the clipped area clickable, with a ripple that can be turned off. Both overloads pick the border
 * the same way: an explicit border wins; otherwise hasBorder chooses between
 * CardBoxDefaults.outlineBorder() and no border.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 通用卡片容器
 * - 背景颜色默认使用 colorScheme.surface
 * - 圆角由调用方传入
 * - 未传入 border 且 hasBorder 为 true 时使用默认描边
 */
@Composable
fun CardBox(
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    elevation: Dp = 4.dp,
    shape: CornerBasedShape = RoundedCornerShape(cornerRadius),
    hasBorder: Boolean = true,
    border: BorderStroke? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable BoxScope.() -> Unit
) {
    // An explicit border is used even when hasBorder is false, so with border = null and hasBorder
    // = false no border is drawn.
    val resolvedBorder = border ?: if (hasBorder) CardBoxDefaults.outlineBorder() else null
    // Modifier order matters here. The shadow uses clip = false so it can fall outside the shape,
    // and the border and background are drawn before clipping. Padding comes last, so the
    // background also fills the padded area while the content is inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(shadowElevation = elevation.dpToPx(), shape = shape, clip = false)
            .then(if (resolvedBorder != null) Modifier.border(resolvedBorder, shape) else Modifier)
            .background(containerColor, shape)
            .clip(shape)
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Clickable variant with the same layout and border rules as the overload above.
 */
@Composable
fun CardBox(
    cornerRadius: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    elevation: Dp = 4.dp,
    shape: CornerBasedShape = RoundedCornerShape(cornerRadius),
    hasBorder: Boolean = true,
    border: BorderStroke? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    showRipple: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    // Same border rule as the non-clickable overload.
    val resolvedBorder = border ?: if (hasBorder) CardBoxDefaults.outlineBorder() else null
    // The click handler sits after clip and before padding, so the ripple stays inside the rounded
    // shape and the padded area also responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(shadowElevation = elevation.dpToPx(), shape = shape, clip = false)
            .then(if (resolvedBorder != null) Modifier.border(resolvedBorder, shape) else Modifier)
            .background(containerColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = if (showRipple) ripple() else null,
                onClick = onClick
            )
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
