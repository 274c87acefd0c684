/*
 * Keeps fixed composable lambdas as fields of one object, so each lambda is built once and the
 * same instance is shared by every caller. They cover a cancel label for a row slot, the
 * ic_last_music, pause, play and next icons, three lambdas that emit nothing, and sample
 * renderings of MusicPlayContent and MusicListContent fed with hard-coded state and no-op
 * callbacks.
 */
@file:JvmName("ComposableSingletons$MusicPlayScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed

/**
 * No field reads parameters or outer state, which is what lets each one be a single shared value.
 */
internal object `ComposableSingletons$MusicPlayScreenKt` {
    /**
     * Has RowScope as receiver, so it fits only slots that call their content inside a Row scope;
     * the text is the localized cancel string.
     */
    internal val `lambda$1006216900`: @Composable RowScope.() -> Unit = {
        BodyMainText(stringResource(R.string.cancel))
    }

    /**
     * No modifier is passed here, so this icon takes ImmutableImage's default size, while the
     * three icons below are fixed at 32 dp.
     */
    internal val `lambda$1526590002`: @Composable () -> Unit = {
        ImmutableImage(R.mipmap.ic_last_music)
    }

    /**
     * Emits no UI at all; it fills a composable slot that must receive a value but should show
     * nothing.
     */
    internal val `lambda$857017915`: @Composable () -> Unit = {
    }

    /**
     * Pause and play icons use the same 32 dp size, so whichever one is shown takes up equal
     * space.
     */
    internal val `lambda$_1979906`: @Composable () -> Unit = {
        ImmutableImage(R.mipmap.ic_music_pause, Modifier.size(32.dp))
    }

    internal val `lambda$868841693`: @Composable () -> Unit = {
        ImmutableImage(R.mipmap.ic_music_play, Modifier.size(32.dp))
    }

    internal val `lambda$_1295046679`: @Composable () -> Unit = {
        ImmutableImage(R.mipmap.ic_next_music, Modifier.size(32.dp))
    }

    /**
     * Emits nothing, like the empty lambda above.
     */
    internal val `lambda$_508727886`: @Composable () -> Unit = {
    }

    internal val `lambda$1836389499`: @Composable () -> Unit = {
    }

    // Sample content with a short title
    internal val `lambda$_1133954138`: @Composable () -> Unit = {
        MusicPlayContent(
            MusicPlayUiState(
                "",
                "",
                "\u4e03\u91cc\u9999",
                "\u5468\u6770\u4f26",
                "",
                "",
                MusicPlayState(
                    0L,
                    0L,
                    MusicPlayBtnState.PAUSE,
                    true,
                    true,
                    true,
                    MusicPlayMode.SINGLE_LOOP,
                    "",
                    MusicPlaySpeed.SPEED_1,
                    false,
                    null
                ),
                emptyList(),
                -1,
                true,
                true,
                Result.Loading
            ),
            {}
        )
    }

    // Sample content with a long title
    internal val `lambda$1514369453`: @Composable () -> Unit = {
        MusicPlayContent(
            MusicPlayUiState(
                "",
                "",
                "\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999\u4e03\u91cc\u9999",
                "\u5468\u6770\u4f26",
                "",
                "",
                MusicPlayState(
                    0L,
                    0L,
                    MusicPlayBtnState.PAUSE,
                    true,
                    true,
                    true,
                    MusicPlayMode.SINGLE_LOOP,
                    "04:50",
                    MusicPlaySpeed.SPEED_1,
                    false,
                    null
                ),
                emptyList(),
                -1,
                true,
                true,
                Result.Loading
            ),
            {}
        )
    }

    /**
     * Fills the whole available area and paints it black before drawing the list, so the sample
     * has a dark background behind it.
     */
    internal val `lambda$_429835389`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            // Arguments go by position: false, SINGLE_LOOP, index 0, a list of three equal
            // MusicPlayMediaItem entries whose third field is empty, then three callbacks that do
            // nothing, so interaction has no effect in this sample.
            MusicListContent(
                false,
                MusicPlayMode.SINGLE_LOOP,
                0,
                listOf(
                    MusicPlayMediaItem("\u7a3b\u9999", "\u5468\u6770\u4f26", ""),
                    MusicPlayMediaItem("\u7a3b\u9999", "\u5468\u6770\u4f26", ""),
                    MusicPlayMediaItem("\u7a3b\u9999", "\u5468\u6770\u4f26", "")
                ),
                {},
                {},
                {}
            )
        }
    }
}
