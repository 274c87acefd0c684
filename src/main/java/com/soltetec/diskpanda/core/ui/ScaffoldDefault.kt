/*
 * Provides a full-size Material 3 screen frame with an optional centered top bar and a back arrow
 * drawn on a Canvas. ScaffoldDefault builds a Scaffold whose top bar shows a one-line title, an
 * optional back button and caller actions, then puts the content in a width-filling centered Box.
 * The back button's icon comes from CoreBackIcon, which draws its arrow from two lines instead of
 * loading an image resource.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Compose 基础脚手架：
 * - 使用或不使用 TopAppBar（通过 showTopBar 控制），不使用时内容不加 Scaffold 的 padding。
 * - [hideBackButton] 仅在显示标题栏时生效。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldDefault(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    hideBackButton: Boolean = false,
    showTopBar: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    insets: WindowInsets? = null,
    content: @Composable () -> Unit
) {
    // A null insets falls back to the default top bar insets; this value affects only the bar,
    // while contentWindowInsets shapes the content padding.
    val topBarInsets = insets ?: TopAppBarDefaults.windowInsets
    // When showTopBar is false the topBar slot emits nothing, so the Scaffold reserves no height
    // for a bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            if (showTopBar) {
                CenterAlignedTopAppBar(
                    // --- 标题文本 ---
                    title = {
                        Text(
                            text = title,
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    // --- 返回按钮 ---
                    navigationIcon = {
                        if (!hideBackButton) {
                            // With hideBackButton true the navigation slot is empty, and the
                            // centered bar still keeps the title centered.
                            IconButton(onClick = onBackClick) {
                                CoreBackIcon()
                            }
                        }
                    },
                    actions = actions,
                    windowInsets = topBarInsets,
                )
            }
        },
        contentWindowInsets = contentWindowInsets,
    ) { padding ->
        // --- Scaffold 内容 ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (!showTopBar) PaddingValues() else padding),
            contentAlignment = Alignment.Center,
        ) {
            // With showTopBar false the content gets no Scaffold padding, so contentWindowInsets
            // has no effect either.
            content()
        }
    }
}

// 用两条线段画出返回箭头
@Composable
internal fun CoreBackIcon(modifier: Modifier = Modifier) {
    // The color is read here because MaterialTheme is only readable in composable scope, not
    // inside the Canvas draw block.
    val arrowColor = MaterialTheme.colorScheme.primary
    // The Canvas gets the caller's modifier followed by a 24dp size, which a size set by the
    // caller overrides; both lines scale with that size.
    Canvas(modifier.size(24.dp)) {
        // The stroke width is converted at the current density, e.g. 2dp at density 3 gives 6px.
        val strokeWidth = 2.dp.toPx()
        // At the default 24dp this runs from (15.6dp, 4.8dp) to the tip at (8.4dp, 12dp).
        drawLine(
            arrowColor,
            Offset(size.width * 0.65f, size.height * 0.2f),
            Offset(size.width * 0.35f, size.height * 0.5f),
            strokeWidth,
            StrokeCap.Round,
        )
        // This starts at the same tip, so the two round caps join into one point.
        drawLine(
            arrowColor,
            Offset(size.width * 0.35f, size.height * 0.5f),
            Offset(size.width * 0.65f, size.height * 0.8f),
            strokeWidth,
            StrokeCap.Round,
        )
    }
}
