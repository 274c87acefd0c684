/*
 * Interface through which the music feature draws the floating chrome and the mini player bar as
 * Compose UI. Both read the same MusicPlayChromeUiState and report taps through callbacks.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 「悬浮 / 迷你播放条」UI 入口。
 */
interface MusicPlayChromeHostPort {

    @Composable
    fun FloatChrome(
            uiState: MusicPlayChromeUiState,
            onClick: () -> Unit,
            onCloseClick: () -> Unit,
            onPlayPauseClick: () -> Unit,
            modifier: Modifier = Modifier,
    )

    /**
     * Takes the same inputs as FloatChrome, plus an onNextClick callback.
     */
    @Composable
    fun MiniPlayerBar(
            uiState: MusicPlayChromeUiState,
            onClick: () -> Unit,
            onCloseClick: () -> Unit,
            onPlayPauseClick: () -> Unit,
            onNextClick: () -> Unit,
            modifier: Modifier = Modifier,
    )
}
