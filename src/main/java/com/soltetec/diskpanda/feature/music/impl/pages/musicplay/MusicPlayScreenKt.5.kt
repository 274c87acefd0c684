/*
 * Lays out the music player's control panel and uses the isDarkMode flag to choose between a
 * stacked column and the bottom layout. In the column branch, the track name, progress bar, play
 * buttons and bottom actions run top to bottom, and all of them read from one MusicPlayState. Each
 * gesture becomes a MusicPlayAction sent to the single onAction callback, so the caller's handler
 * owns every playback change.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * When isDarkMode is false, the whole call goes to MusicContentBottom with the same state,
 * callbacks and modifier, and isDarkMode is passed as false there; onPlaylistClick is forwarded
 * only in that branch. The caller's modifier styles only the outer container, while each child
 * builds its own Modifier.
 */
@Composable
private fun MusicContentRight(
    title: String,
    artist: String,
    album: String,
    state: MusicPlayState,
    isDarkMode: Boolean,
    onAction: (MusicPlayAction) -> Unit,
    onNameClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 右侧内容
    if (isDarkMode) {
        // Full height with Arrangement.Top keeps the sections packed at the top and leaves any
        // spare height below the final spacer.
        Column(
            modifier = modifier.fillMaxHeight(fraction = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // 歌名
            LightMusicNameContent(
                title = title,
                artist = artist,
                album = album,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .debouncedClickable { onNameClick() }
            )

            // 进度条
            MusicProgressContent(
                currentPosition = state.progress,
                duration = state.duration,
                onSeek = { onAction(MusicPlayAction.SeekTo(it)) },
                modifier = Modifier.fillMaxWidth(fraction = 1f)
            )

            // Fixed 20dp gaps separate the progress bar, the play buttons and the bottom actions,
            // so the spacing does not depend on the column's height.
            Spacer(modifier = Modifier.height(20.dp))

            // 播放按钮区域
            PlayBtnContent(
                btnState = state.btnState,
                hasPre = state.hasPre,
                hasNext = state.hasNext,
                onPre = { onAction(MusicPlayAction.PreClick) },
                onNext = { onAction(MusicPlayAction.NextClick) },
                onToggle = { onAction(MusicPlayAction.TogglePlayClick) },
                modifier = Modifier.fillMaxWidth(1f),
            )

            Spacer(modifier = Modifier.height(20.dp))

            // 定时、收藏和倍速
            BottomActionsContent(
                state = state,
                onTimerClick = { onAction(MusicPlayAction.TimerClick) },
                onFavoriteClick = { onAction(MusicPlayAction.FavoriteClick) },
                onSpeedChoose = { onAction(MusicPlayAction.SpeedChoose(it)) },
                modifier = Modifier.fillMaxWidth(fraction = 1f)
            )

            // The trailing 12dp keeps the bottom actions off the column's lower edge.
            Spacer(modifier = Modifier.height(12.dp))
        }
    } else {
        // 底部模式
        MusicContentBottom(
            state = state,
            isDarkMode = false,
            onAction = onAction,
            onNameClick = onNameClick,
            onPlaylistClick = onPlaylistClick,
            modifier = modifier
        )
    }
}
