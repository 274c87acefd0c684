/*
 * Shows the caller's content in a Box and, once loading has stayed true for a delay, lays a modal
 * dialog with a primary-colored spinner over it. A LaunchedEffect keyed on loading and the delay
 * sets a local visibility flag, and the dialog is composed only while that flag is true. A
 * remember helper for StatefulDialogLoadView sits alongside.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay

/**
 * 使用 M3 默认颜色的加载指示器。
 */
@Composable
fun LoadingCircularProgressIndicator(
    modifier: Modifier = Modifier,
) {
    CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colorScheme.primary)
}

@Composable
private fun LoadingDialog(
    onDismissRequest: () -> Unit,
) {
    // Back press calls onDismissRequest, while taps outside the dialog are ignored.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        LoadingCircularProgressIndicator()
    }
}

/**
 * 加载状态容器：负责管理 Dialog 可见性与延迟显示逻辑。
 */
@Composable
fun LoadingDialogContainer(
    loading: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showDelayMillis: Long = 1000L,
    content: @Composable BoxScope.() -> Unit,
) {
    // Kept apart from loading so that short loads never flash the dialog.
    var visibility by remember { mutableStateOf(false) }

    // Any change to either key cancels the running effect, including a pending delay, and starts
    // it again.
    LaunchedEffect(loading, showDelayMillis) {
        if (!loading) {
            visibility = false
            return@LaunchedEffect
        }
        if (showDelayMillis <= 0L) {
            // 立即显示
            visibility = true
            return@LaunchedEffect
        }
        // With the default 1000 ms, a load that ends at 400 ms restarts the effect before this
        // delay finishes, so the dialog never appears.
        delay(showDelayMillis)
        // 延迟后如果状态仍为加载中，显示 Dialog
        if (loading) {
            visibility = true
        }
    }

    Box(modifier = modifier) {
        content()

        if (visibility) {
            LoadingDialog(onDismissRequest = onDismissRequest)
        }
    }
}

/**
 * Stateful+Dialog+Loading 组合的默认加载 View。
 */
@Composable
fun rememberStatefulDialogLoadView(): StatefulDialogLoadView = remember { StatefulDialogLoadView() }
