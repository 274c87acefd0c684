/*
 * Exposes the music feature's player chrome through MusicPlayChromeHostPort, so callers see only
 * the interface while the composables stay internal. The class holds no state and is built by
 * constructor injection; each method forwards its arguments to one internal composable.
 * FloatChrome, unlike MiniPlayerBar, takes no next-track callback.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicFloatChrome
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicMiniPlayerBar
import javax.inject.Inject

internal class MusicPlayChromeHostPortImpl @Inject constructor() : MusicPlayChromeHostPort {
    @Composable
    override fun MiniPlayerBar(
        uiState: MusicPlayChromeUiState,
        onClick: () -> Unit,
        onCloseClick: () -> Unit,
        onPlayPauseClick: () -> Unit,
        onNextClick: () -> Unit,
        modifier: Modifier,
    ) {
        // MusicMiniPlayerBar names its state parameter state, so uiState is passed under that
        // name.
        MusicMiniPlayerBar(
            state = uiState,
            onClick = onClick,
            onCloseClick = onCloseClick,
            onPlayPauseClick = onPlayPauseClick,
            onNextClick = onNextClick,
            modifier = modifier,
        )
    }

    @Composable
    override fun FloatChrome(
        uiState: MusicPlayChromeUiState,
        onClick: () -> Unit,
        onCloseClick: () -> Unit,
        onPlayPauseClick: () -> Unit,
        modifier: Modifier,
    ) {
        // The caller's modifier is handed on as is, not combined with any other.
        MusicFloatChrome(
            uiState = uiState,
            onClick = onClick,
            onCloseClick = onCloseClick,
            onPlayPauseClick = onPlayPauseClick,
            modifier = modifier,
        )
    }
}
