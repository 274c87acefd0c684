/*
 * Chooses what one content area of the music play screen shows, based on showLyric. In lyric mode
 * it shows the lyric file from MusicPlayState, synced with the state's button state and progress.
 * If that state has no lyric file, it shows a centered clickable label instead. Otherwise it hands
 * the track text and callbacks to MusicContentTop.
 */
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
 * Not every parameter is used in each branch: lyric mode ignores isFull, the text fields, flag and
 * the collect, share and timer callbacks.
 */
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
    if (showLyric) {
        Column(
            modifier =modifier.fillMaxSize()
        ) {
            if (state.lyricFile != null) {
                // isFull is passed as true whatever the caller's isFull is. Tapping the lyrics
                // calls the same onClickCover used by the other branch.
                LyricViewContent(
                    file = state.lyricFile,
                    isFull = true,
                    btnState = state.btnState,
                    progress = state.progress,
                    onAction = onAction,
                    onClick = onClickCover
                )
            }else{
                // The box takes the full width and height so the label can be aligned to its
                // center.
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
        // The caller's modifier is passed on unchanged here, while the lyric branch adds
        // fillMaxSize to it. onClickCover maps to onClickA and onclickLyricRoot maps to onClickB.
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
