/*
 * Wraps a FrameLayout in Compose and hands it to the caller as soon as it is created, so an
 * external reading engine can attach its own views.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * 阅读引擎视图接入层（View 互操作）。
 *
 * Compose 位置：`pages/read/compose/`。
 * 职责：提供 `factory` 创建的 `FrameLayout` 给外部引擎挂载。
 * 边界：
 * - 本层不耦合 `BookState`，不负责引擎初始化逻辑。
 * - 容器创建后通过 `onContainerReady` 回调交给调用方。
 */
@Composable
fun ReadEngineAndroidView(
    onContainerReady: (FrameLayout) -> Unit,
    modifier: Modifier = Modifier
) {
    // The dispose hook is empty, so removing anything attached to the container is left to the
    // caller.
    DisposableEffect(Unit) {
        onDispose {
            // 无需清理
        }
    }

    // The factory runs once per view instance, so onContainerReady fires once then and not on
    // every recomposition.
    AndroidView(
        factory = { context ->
            FrameLayout(context).also { container ->
                onContainerReady(container)
            }
        },
        modifier = modifier
    )
}
