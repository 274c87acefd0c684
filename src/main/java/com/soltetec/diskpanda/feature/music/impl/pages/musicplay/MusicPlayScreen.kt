package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteBlurImage

/**
 * The selected tab lives in the caller's tabState, so the similar-list handlers can switch tabs as
 * well as the tab row.
 */
@Composable
private fun musicPlayContentBody(state: MusicPlayUiState, list: List<String>, onAction: (MusicPlayAction) -> Unit, tabState: MutableIntState, ) {
    // Blurred poster background with a dark overlay
    Box(modifier = Modifier.fillMaxSize()) {
        RemoteBlurImage(url = state.poster, modifier = Modifier.fillMaxSize())
        // Drawn after the image, so it sits on top. An alpha of 0xA3 (163 of 255) is about 64%
        // opaque, which darkens the poster enough for text.
        Spacer(modifier = Modifier.fillMaxSize().background(Color(0xA3333333)))
    }

    // Declared after the background Box, so it draws over it. Only this layer is padded for the
    // system bars, so the background still fills the whole screen.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        TabContent(
            tabs = list,
            selectedIndex = tabState.intValue,
            onTabSelected = { tabState.intValue = it })

        // Tab indexes 0, 1 and 2 must follow the order of the titles in list. Any other index
        // shows no page below the tabs.
        when (tabState.intValue) {
            0 -> MusicListContent(
                shuffleMode = state.playState.shuffleMode,
                repeatMode = state.playState.repeatMode,
                playingIndex = state.playingIndex,
                mediaList = state.mediaList,
                onAction = { onAction(MusicPlayAction.MusicClick(it)) },
                changeSpeed = { onAction(MusicPlayAction.ShuffleClick) },
                onTrackActionChange = { onAction(MusicPlayAction.RepeatClick(it)) },
                modifier = Modifier.fillMaxSize()
            )

            1 -> MusicContent(state = state, onAction = onAction)
            2 -> {
                // Picking a similar track plays it and jumps to tab 1, while replacing the queue
                // jumps to tab 0. Retry reloads the similar list for the current fid.
                LoadingContainer(result = state.similarList,
                    retry = {
                        onAction(
                            MusicPlayAction.LoadSimilarMusic(
                                state.fid
                            )
                        )
                    },
                    content = { result ->
                        SimilarList(
                        list = result.data,
                        onItemClick = { index, item ->
                            onAction(MusicPlayAction.SimilarClick(result.data, index, item))
                            tabState.intValue = 1
                        },
                        onReplace = {
                            onAction(MusicPlayAction.ReplaceClick(result.data))
                            tabState.intValue = 0
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) })
            }
        }
    }
}

@Preview
@Composable
private fun MusicPlayContentPreview() {
    FebTheme {
        MusicPlayContent(state = MusicPlayUiState(), onAction = {})
    }
}

@Preview
@Composable
private fun MusicPlayContentPreviewPortail() {
    FebTheme {
        MusicPlayContent(state = MusicPlayUiState(), onAction = {})
    }
}

// region 入口

@Composable
fun MusicPlayScreen(
    model: MusicPlayViewModel,
    onBack: () -> Unit = {},
    onShare: () -> Unit = {},
    onArtist: (String) -> Unit = {},
    onDetail: (String) -> Unit = {},
    onEdit: (String) -> Unit = {},
    onSearch: (name: String, artist: String) -> Unit = { _, _ -> },
) {
    // These flows are collected only while the lifecycle is at least STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val dialogState by model.showDifferentDialog.collectAsStateWithLifecycle()

    com.soltetec.diskpanda.core.ui.ObserveAsEvents { event ->
        when (event) {
            is MusicPlayEvent.NavigateArtistDetail -> {
                onArtist(event.artist.id)
            }

            is MusicPlayEvent.NavigateToMusicDetail -> onDetail(event.id)
            is MusicPlayEvent.NavigateToEdit -> onEdit(event.id)
            is MusicPlayEvent.NavigateSearchInfo -> onSearch(event.title, event.artist)
            // This event needs no navigation. It is listed so the when covers every event.
            MusicPlayEvent.ReplacedQueue -> Unit
        }
    }

    // While the switch dialog is shown it takes the place of the player. Cancelling leaves the
    // screen through onBack, and confirming sends ConfirmPlay.
    if (dialogState is SwitchMusicFromState.Show)
        SwitchMusicConfirmContent(
            state = dialogState,
            onConfirm = { model.onAction(MusicPlayAction.ConfirmPlay) },
            onCancel = onBack,
            modifier = Modifier.padding(16.dp)
        )
    else
        MusicPlayContent(state = uiState, onAction = {
            if (it is MusicPlayAction.TimerClick) {
                // A TimerClick first triggers onShare, then still goes on to the model like every
                // other action.
                onShare()
            }
            model.onAction(it)
        })
}

// endregion
