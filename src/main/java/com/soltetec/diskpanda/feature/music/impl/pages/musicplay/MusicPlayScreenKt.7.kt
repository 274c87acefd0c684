package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode

@Composable
internal fun MusicListContent(
    isRandom: Boolean,
    currentMode: MusicPlayMode,
    currentIndex: Int,
    mediaItems: List<MusicPlayMediaItem>,
    onModeChanged: (MusicPlayMode) -> Unit,
    onRandomModeChanged: () -> Unit,
    onIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // 当前播放的歌曲信息
        val mediaItem = mediaItems.getOrNull(currentIndex)
        // getOrNull keeps an out-of-range or negative currentIndex, or an empty list, from
        // throwing; the header item is then simply omitted.
        if (mediaItem != null) {
            item {
                LightMusicNameContent(
                    musicCover = mediaItem.thumb,
                    musicName = mediaItem.title,
                    musicArtist = mediaItem.artist,
                    modifier = Modifier.fillMaxWidth(),
                    false,
                )
            }
        }
        //显示播放模式
        item {
            //播放模式
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // One button per play mode, in declaration order; only the one equal to
                // currentMode is shown selected.
                for (mode in MusicPlayMode.entries) {
                    ActionBtn(
                        currentMode == mode,
                        iconRes = mode.iconRes(),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable { onModeChanged(mode) },
                    )
                }
                // 随机播放
                ActionBtn(
                    isRandom, R.mipmap.ic_random_play,
                    modifier = Modifier
                        .weight(1f)
                        .debouncedClickable {
                            // Shuffle is a separate toggle beside the modes, so it can be on
                            // together with any mode.
                            onRandomModeChanged()
                        }
                )
            }
            // The divider sits inside the same item as the button row, so it scrolls with it.
            LineLight()
        }
        //音频列表
        itemsIndexed(mediaItems) { index, item ->
            LightMusicNameContent(
                item.thumb,
                item.title,
                item.artist,
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable { onIndexChanged(index) },
                currentIndex == index,
            )
        }
    }
}

/**
 * Uses an empty list, so only the mode row renders and the current-track header is skipped.
 */
@Preview
@Composable
private fun MusicListContentPreview() {
    FebTheme {
        MusicListContent(
            isRandom = false,
            currentMode = MusicPlayMode.entries.first(),
            currentIndex = 0,
            mediaItems = emptyList(),
            onModeChanged = {},
            onRandomModeChanged = {},
            onIndexChanged = {},
        )
    }
}

@Composable
internal fun MusicPlayContent(
    state: MusicPlayUiState,
    onAction: (MusicPlayAction) -> Unit,
) {
    // Tab order matters: index 0 triggers the queue load below and index 1 is the initial
    // selection, so reordering these labels changes both behaviours.
    val tabs = remember { listOf("Next", "Music", "Similar") }
    // Index of the selected tab
    var currIndex by remember { mutableIntStateOf(1) }

    // Keyed on fid, so similar tracks reload only when the playing file changes, not on every
    // recomposition or tab switch.
    LaunchedEffect(state.fid) {
        onAction(MusicPlayAction.LoadSimilarMusic(state.fid))
    }
    // Keyed on the selected tab; the queue is requested each time "Next" (index 0) is selected,
    // including returning to it, and never for the other tabs.
    LaunchedEffect(currIndex) {
        if (currIndex == 0) {
            onAction(MusicPlayAction.LoadMusicList)
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The row only shows and switches tabs; no page content is drawn below it here.
            SecondaryTabRow(selectedTabIndex = currIndex) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = currIndex == index,
                        onClick = {
                            currIndex = index
                        },
                        text = { Text(title) },
                    )
                }
            }
        }
    }
}
