package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover

import androidx.compose.runtime.Composable

/**
 * 修改音频列表封面页的预览内容
 */
internal val chooseAudioListCoverPreviewContent: @Composable () -> Unit = {
    ChooseAudioListCoverScreen(
        uiState = ChooseAudioListCoverUiState(
            trackCoverUrls = listOf(
                "https://example.com/cover.jpg",
            ),
        ),
        onMenuClick = { },
        onDismiss = { },
        onTrackCoverClick = { },
        onTracksCoverReady = { },
    )
}
