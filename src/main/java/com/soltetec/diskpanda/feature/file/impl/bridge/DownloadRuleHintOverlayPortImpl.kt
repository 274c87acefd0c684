package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreen

/**
 * 渲染下载规则提示页面。
 */
@Composable
fun composeDownloadRuleHintOverlay(
    uiState: DownloadRuleHintUiState,
    onDownloadClick: (Boolean) -> Unit,
    onEditClick: (Boolean) -> Unit,
) {
    // Renders the hint screen with a default modifier, so callers cannot size or place it.
    DownloadRuleHintScreen(
        state = uiState,
        onDownloadClick = onDownloadClick,
        onEditClick = onEditClick,
        modifier = Modifier,
    )
}
