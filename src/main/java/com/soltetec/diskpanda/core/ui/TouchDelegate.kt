package com.soltetec.diskpanda.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.soltetec.diskpanda.compose.ui.common.touchDelegate as commonTouchDelegate

/**
 * Makes a small element clickable over a larger area reaching [delegateRect] beyond each edge;
 * the same touch area as the common module's modifier, taking this module's [DelegateRect].
 */
fun Modifier.touchDelegate(
    delegateRect: DelegateRect = DelegateRect.Zero,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = commonTouchDelegate(
    com.soltetec.diskpanda.compose.ui.common.DelegateRect(
        delegateRect.left,
        delegateRect.top,
        delegateRect.right,
        delegateRect.bottom,
    ),
    enabled,
    onClickLabel,
    role,
    onClick,
)
