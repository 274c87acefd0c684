/*
 * Shows the store's completed offline tracks as an adaptive grid of audio rows, or an empty
 * placeholder when there are none. The view model's state flow supplies the list. A tap hands the
 * item to onPlayMusic, and a long press or the more icon hands it to onMoreClick, so the caller
 * handles playback and navigation.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

/**
 * By default the view model comes from Hilt, scoped to the nearest ViewModelStoreOwner, so callers
 * pass one only to substitute it.
 */
@Composable
fun OfflineTracksScreen(
    onBackClick: () -> Unit,
    onMoreClick: (OfflineTracksFileItem) -> Unit,
    onPlayMusic: (OfflineTracksFileItem) -> Unit,
    modifier: Modifier = Modifier,
    model: OfflineTracksViewModel = hiltViewModel(),
) {
    // The delegate recomposes on every new list; the first value is the view model's empty list,
    // so the placeholder can flash before the store emits.
    val files by model.files.collectAsState()
    ScaffoldDefault(
        title = stringResource(R.string.track),
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        if (files.isEmpty()) {
            DefaultEmptyContent(Modifier.fillMaxSize())
        } else {
            // Adaptive(300.dp) fits as many columns of at least 300 dp as fit; a 700 dp width
            // minus 32 dp padding gives two.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keys are item fid, which must be unique in the list, since duplicate lazy grid
                // keys throw; a blank title falls back to the file name.
                itemsWithStableKeys(
                    files,
                    { _, item -> item.fid }
                ) { item ->
                    AudioFileItem(
                        false,
                        false,
                        cover = item.thumb,
                        name = item.title.takeIf { it.isNotBlank() } ?: item.fileName,
                        artistName = item.artist,
                        album = item.album,
                        modifier = Modifier.fillMaxWidth().combinedClickable(
                            onLongClick = {
                                onMoreClick(item)
                            },
                            onClick = {
                                // Items that failed to download are not playable
                                if (item.error != 1) {
                                    // Only an error of exactly 1 blocks playback; the long press
                                    // still works for every row.
                                    onPlayMusic(item)
                                }
                            },
                        ),
                        showSortIcon = false,
                        showMoreIcon = true,
                        onMoreClick = {
                            onMoreClick(item)
                        },
                    )
                }
            }
        }
    }
}
