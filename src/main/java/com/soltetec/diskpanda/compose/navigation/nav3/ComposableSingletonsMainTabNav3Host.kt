/*
 * Preview composables for the main tab bottom area, all built from fixed sample data.
 * MainTabBottomChromePreviewContent draws a mock file list and then lays MainTabBottomChrome over
 * it. It fills that chrome's cast bar slot with CastMiniControllerBar and its bottom bar slot with
 * MediumBottomBarPreviewContent. The two empty composables emit no UI.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MediumBottomBarNav3
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarStaticContent
import com.soltetec.diskpanda.feature.playback.impl.components.cast.previewCastMiniControllerAssets

/**
 * Emits no UI.
 */
@Composable
internal fun emptyMainTabContent() {
}

/**
 * 预览用迷你投屏控制栏，使用静态示例数据。
 */
@Suppress("FunctionName")
@Composable
internal fun CastMiniControllerBar() {
    // Every argument is a constant, so the bar looks the same on each render.
    CastMiniControllerBarStaticContent(
        contentTitle = "Terminator: Dark Fate",
        queueProgressLabel = "Queue 2/8",
        assets = previewCastMiniControllerAssets(),
        progress = 0.42f,
    )
}

@Composable
internal fun emptyStaticContent() {
}

/**
 * 预览用中等尺寸底栏，固定选中首页，点击不做处理。
 */
@Suppress("FunctionName")
@Composable
internal fun MediumBottomBarPreviewContent() {
    // The remembered no-op lambda keeps the same instance across recompositions and ignores the
    // NavigationType it is given. As a result, tapping a tab never changes the selection from
    // HOME.
    MediumBottomBarNav3(
        previewMainTabNavigationItems(),
        NavigationType.HOME,
        remember<(NavigationType) -> Unit> { {} },
    )
}

/**
 * 主 Tab 底部区域预览：示例文件列表之上叠加底栏与迷你投屏控制栏。
 */
@Suppress("FunctionName")
@Composable
internal fun MainTabBottomChromePreviewContent() {
    // A Box stacks its children in order, so MainTabBottomChrome, drawn last, sits on top of the
    // file list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            Text(
                text = "Home",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Draws seven 72dp placeholder rows, labelled File 1 to File 7 because the label uses
            // index plus one over 0 to 6.
            repeat(7) { index ->
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(72.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                ) {
                    Text(
                        text = "File ${index + 1}",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 16.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
        // Pinned to the bottom center of the outer Box with zero padding. Its two slots receive
        // the preview cast bar and the preview bottom bar defined above.
        MainTabBottomChrome(
            true,
            PaddingValues(0.dp),
            Modifier.align(Alignment.BottomCenter),
            false,
            castMiniControllerBar = { CastMiniControllerBar() },
            bottomBar = { MediumBottomBarPreviewContent() },
        )
    }
}
