/*
 * Supplies the download-rule hint overlay as a composable lambda. overlayContent forwards the
 * state and the two Boolean callbacks to composeDownloadRuleHintOverlay, which renders
 * DownloadRuleHintScreen.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreen
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintOverlayPort
import javax.inject.Inject

/**
 * 渲染下载规则提示页面。
 */
@Composable
fun composeDownloadRuleHintOverlay(
    uiState: DownloadRuleHintUiState,
    onDownloadClick: (Boolean) -> Unit,
    onEditClick: (Boolean) -> Unit,
) {
    // The Modifier companion object is passed, so no size or padding comes from this function, and
    // callers cannot supply a modifier through it.
    DownloadRuleHintScreen(
        state = uiState,
        onDownloadClick = onDownloadClick,
        onEditClick = onEditClick,
        modifier = Modifier,
    )
}

/**
 * [DownloadRuleHintOverlayPort] 的默认实现类。
 *
 * 它负责提供一个Composable浮层内容，该浮层用于向用户提示下载规则。
 */
class DownloadRuleHintOverlayPortImpl @Inject constructor() : DownloadRuleHintOverlayPort {

    /**
     * 实现接口中的 `overlayContent` 属性。
     *
     * 它是一个可组合的 Lambda 函数，用于渲染浮层的 UI 界面。
     */
    override val overlayContent: @Composable (DownloadRuleHintUiState, (Boolean) -> Unit, (Boolean) -> Unit) -> Unit =
        { uiState, onDownloadClick, onEditClick -> composeDownloadRuleHintOverlay(uiState, onDownloadClick, onEditClick) }
}
