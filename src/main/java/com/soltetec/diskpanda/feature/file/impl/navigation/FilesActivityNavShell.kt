package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 文件模块导航外壳占位：忽略所有参数，不渲染任何内容。
 */
val filesActivityNavShell: @Composable (String, Boolean, String, Modifier) -> Unit =
    { _, _, _, _ -> }
