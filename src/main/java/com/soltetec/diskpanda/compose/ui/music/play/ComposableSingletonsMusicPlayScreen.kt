/*
 * Builds fixed sample states for previewing the music play screen and its playlist, and supplies
 * the small icon, text and empty composables used around them. Both screen previews hand
 * MusicPlayContent a hand-built MusicPlayUiState whose last argument is Result.Loading, alongside
 * an empty list and -1, and ignore its callback. The list preview feeds MusicListContent three
 * identical items inside a black box. The play, pause and next icons share one size from the
 * private MetaDataConfig object.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicListContent
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayContent
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayState
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayUiState

/**
 * 音乐播放页面预览数据
 * 播放页面Loading状态，长标题，空音频列表
 */
@Composable
internal fun MusicPlayContentPreview() {
    // 播放页面Loading状态
    val loadingState = MusicPlayUiState(
        "",
        "",
        "七里香七里香七里香七里香七里香七里香七里香七里香七里香",
        "周杰伦",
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
    )
    // The long repeated title exercises text overflow, and "04:50" is the only non-empty
    // duration-like string among the two screen previews; the trailing lambda swallows every event
    // so the preview stays static.
    MusicPlayContent(
        loadingState
    ) {
        // do nothing
    }
}

/**
 * 播放页面Loading状态，空音频列表
 */
@Composable
internal fun MusicPlayEmptyPreview() {
    // 播放页面空音频列表状态
    val loading = MusicPlayUiState(
        "",
        "",
        "七里香",
        "周杰伦",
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
    )
    // This differs from the first preview only in the short title and the empty string where the
    // first passed "04:50"; the Loading result, empty list and -1 are kept the same.
    MusicPlayContent(
        loading
    ) {
    // do nothing
    }
}

/**
 * Previews the playlist with item index 0 in single-loop mode; the three entries are identical, so
 * only layout and the first item's highlight can be checked, not differing text.
 */
@Composable
internal fun MusicListPreview() {
    // A full-width black backdrop aligned top-start, so the list is drawn on a dark surface rather
    // than the preview's default background.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // All three callbacks are no-ops, so taps in the preview change nothing.
        MusicListContent(
            false,
            MusicPlayMode.SINGLE_LOOP,
            0,
            listOf(
                MusicPlayMediaItem("稻香", "周杰伦", ""),
                MusicPlayMediaItem("稻香", "周杰伦", ""),
                MusicPlayMediaItem("稻香", "周杰伦", "")
            ),
            {
                // do nothing
            }, {
                // do nothing
            }, {
            // do nothing
            })
    }
}

// ---------------------------- 配置项（仅内部使用） ----------------------------
/** 图标大小配置类 */
private object MetaDataConfig {

    // -----播放控制按钮-----
    /** 播放控制按钮图标大小 */
    val CONTROL_BTN_ICON_SIZE = 32.dp

}

// ---------------------------- 空内容 ----------------------------
/** 空的可组合内容 */
@Composable
internal fun emptyContentSlot() {

}

/**
 * 播放按钮图标
 */
@Composable
internal fun playMusicIcon() {
    // Sized by MetaDataConfig.CONTROL_BTN_ICON_SIZE, so changing that value resizes the play,
    // pause and next icons together.
    ImmutableImage(
        R.mipmap.ic_music_play,
        Modifier.size(MetaDataConfig.CONTROL_BTN_ICON_SIZE)
    )
}

/**
 * 播放按钮暂停图标
 */
@Composable
internal fun pauseMusicIcon() {
    ImmutableImage(
        R.mipmap.ic_music_pause,
        Modifier.size(MetaDataConfig.CONTROL_BTN_ICON_SIZE)
    )
}

// -------------------- 上一首/下一首按钮 --------------------
@Composable
internal fun nextMusicIcon() {
    ImmutableImage(
        R.mipmap.ic_next_music,
        Modifier.size(MetaDataConfig.CONTROL_BTN_ICON_SIZE)
    )
}
/**
 * 上一首图标
 */
@Composable
internal fun lastMusicIcon() {
    // Passes only the resource, unlike the other control icons, so the 32dp size from
    // MetaDataConfig is not applied here.
    ImmutableImage(R.mipmap.ic_last_music)
}

/**
 * 取消按钮
 */
@Composable
internal fun RowScope.cancelButtonText() {
    // The cancel label comes from the com.android.resources module's R, not the app's R, and the
    // RowScope receiver means it can only be called inside a Row.
    BodyMainText(
        stringResource(com.android.resources.R.string.cancel),
    )
}

// ---------------------------- 空内容 ----------------------------
/** 空的可组合内容 */
@Composable
internal fun emptyGroup() {

}

/** 空的可组合内容 */
@Composable
internal fun noOpCallback() {

}
