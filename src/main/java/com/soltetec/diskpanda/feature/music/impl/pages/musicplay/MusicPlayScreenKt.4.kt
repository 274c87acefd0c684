package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R

/**
 * Bottom pane layout, top to bottom: lyrics or label, progress bar, play buttons, bottom actions.
 */
@Composable
private fun MusicContentBottom(
    state: MusicPlayState,
    isFull: Boolean,
    onAction: (MusicPlayAction) -> Unit,
    onShowLyric: () -> Unit,
    onClickLabel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // The lyric view gets weight(1f) inside this Column, so it fills whatever height is left
        // after the fixed-height controls below; without the weight the controls could be pushed
        // off screen.
        if (state.lyricFile != null) {
            LyricViewContent(
                file = state.lyricFile,
                isFull = isFull,
                btnState = state.btnState,
                progress = state.progress,
                onAction = {
                    onAction(MusicPlayAction.SeekTo(it))
                },
                onClick =onShowLyric,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
            // This 16.dp gap is only added when lyrics are shown; the label branch has none.
            Spacer(modifier = Modifier.height(16.dp))
        }else{
            // With no lyric file this box takes the same weight(1f) slot the lyric view would, so
            // the progress bar and buttons below stay in the same place either way.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                LabelClickText(
                    text = stringResource(R.string.match_online_lyrics),
                    onClick = onClickLabel,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        //控制进度
        MusicProgressContent(
            progress = state.progress,
            duration = state.duration,
            onSeek = {
                onAction(MusicPlayAction.SeekTo(it))
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(20.dp))
        PlayBtnContent(
            btnState = state.btnState,
            hasPre = state.hasPre,
            hasNext = state.hasNext,
            onPre = {
                onAction(MusicPlayAction.PreClick)
            },
            onNext = {
                onAction(MusicPlayAction.NextClick)
            },
            onToggle = {
                onAction(MusicPlayAction.TogglePlayClick)
            },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(20.dp))

        BottomActionsContent(
            state= state,
            onTimer = {
                onAction(MusicPlayAction.TimerClick)
            },
            onFavorite = {
                onAction(MusicPlayAction.FavoriteClick)
            },
            onSpeed = {
                onAction(MusicPlayAction.SpeedChoose(it))
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
private fun MusicContentLeft(
    state: MusicPlayState,
    isFull: Boolean,
    title: String,
    artist: String,
    album: String,
    subtitle: String,
    flag: Boolean,
    showLyric: Boolean,
    onClickCover: () -> Unit,
    onclickLyricRoot: () -> Unit,
    onAction: (Long) -> Unit,
    onClickCollect: () -> Unit,
    onClickShare: () -> Unit,
    onClickTimer: () -> Unit,
    onClickLabel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When showLyric is true the left pane shows only lyrics, or the match-lyrics label when there
    // is no file; otherwise it shows MusicContentTop.
    if (showLyric) {
        Column(
            modifier =modifier.fillMaxSize()
        ) {
            // Unlike the bottom layout, this lyric view always gets isFull = true and no weight,
            // because it fills the whole left pane by itself.
            if (state.lyricFile != null) {
                LyricViewContent(
                    file = state.lyricFile,
                    isFull = true,
                    btnState = state.btnState,
                    progress = state.progress,
                    onAction = onAction,
                    onClick = onClickCover
                )
            }else{
                Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                    LabelClickText(
                        text = stringResource(R.string.match_online_lyrics),
                        onClick = onClickLabel,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }else{
        MusicContentTop(
            isFull =isFull,
            title = title,
            artist = artist,
            album = album,
            subtitle = subtitle,
            flag = flag,
            showA = true,
            showB = false,
            onClickA = onClickCover,
            onClickB = onclickLyricRoot,
            onClickC = onClickCollect,
            onClickD = onClickShare,
            onClickE = onClickTimer,
            modifier =modifier
        )
    }
}
