package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize

/**
 * Makes a small element clickable over a larger area: the click target reaches [delegateRect]
 * beyond each edge, while the content keeps its own size and place. The click layer is scaled out
 * (and shifted when the insets differ), and the content layer under it is scaled back.
 */
fun Modifier.touchDelegate(
    delegateRect: DelegateRect = DelegateRect.Zero,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "touchDelegate"
        properties["delegateRect"] = delegateRect
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    val density = LocalDensity.current
    var initialSize by remember { mutableStateOf(IntSize.Zero) }
    val rect = remember(delegateRect, density) {
        with(density) {
            RectF(
                left = delegateRect.left.toPx(),
                top = delegateRect.top.toPx(),
                right = delegateRect.right.toPx(),
                bottom = delegateRect.bottom.toPx(),
            )
        }
    }
    // Until the element has a size it is left unscaled.
    val scale = remember(initialSize, rect) {
        if (initialSize.width == 0 || initialSize.height == 0) {
            Offset(1f, 1f)
        } else {
            Offset(
                (initialSize.width + rect.left + rect.right) / initialSize.width,
                (initialSize.height + rect.top + rect.bottom) / initialSize.height,
            )
        }
    }
    // Scaling is about the centre, so unequal insets move the centre of the enlarged area.
    val translation = Offset((rect.right - rect.left) / 2f, (rect.bottom - rect.top) / 2f)
    this
        .onSizeChanged { initialSize = it }
        .graphicsLayer {
            scaleX = scale.x
            scaleY = scale.y
            translationX = translation.x
            translationY = translation.y
        }
        .clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
        )
        .graphicsLayer {
            scaleX = 1f / scale.x
            scaleY = 1f / scale.y
            translationX = -translation.x / scale.x
            translationY = -translation.y / scale.y
        }
}
