/*
 * Builds a screen for searching music details by title and artist, then picking one result to
 * apply. The route collects the view model's state and wraps the stateless screen in a scaffold
 * whose toolbar button starts a search. The screen turns text edits, retries and row taps into
 * SearchMusicInfoAction values sent through one onAction callback. The view model owns all state,
 * and the screen only renders what it receives.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

@Composable
fun SearchMusicInfoRoute(
    onBackClick: () -> Unit,
    onApply: (MusicInfo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchMusicInfoViewModel,
) {
    // Collection follows the lifecycle, and each new state the flow emits recomposes the scaffold
    // and screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ScaffoldDefault(
        "",
        { onBackClick() },
        actions = {
            TextButton(
                {
                    // The toolbar button sends the same Search action as the retry lambda given to
                    // LoadingContainer below, so both paths reach one handler in the view model.
                    viewModel.onAction(SearchMusicInfoAction.Search)
                }
            ) {
                BodyMainText(stringResource(R.string.search))
            }
        }
    ) {
        SearchMusicInfoScreen(
            state = uiState,
            onAction = { action ->
                // Applying a result is reported to the caller and still forwarded to the view model
                if (action is SearchMusicInfoAction.Apply) {
                    // onApply runs before the view model sees the action, so the caller gets the
                    // chosen MusicInfo first.
                    onApply(action.musicInfo)
                }
                viewModel.onAction(action)
            },
            modifier = modifier
        )
    }
}

@Composable
fun SearchMusicInfoScreen(
    state: SearchMusicInfoUiState,
    onAction: (SearchMusicInfoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows state.title and reports each edit as OnTitleChanged, so the visible text
        // changes only after the view model puts the new title into state.
        SearchFileTextField(
            state.title,
            { onAction(SearchMusicInfoAction.OnTitleChanged(it)) },
            {},
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        // The artist field works like the title field, but it reads state.artist and sends
        // OnArtistChanged.
        SearchFileTextField(
            state.artist,
            { onAction(SearchMusicInfoAction.OnArtistChanged(it)) },
            {},
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        // The content block receives only a success value, and its data list fills the rows, while
        // the second lambda sends Search again.
        LoadingContainer(
            state.musicList,
            { onAction(SearchMusicInfoAction.Search) }
        ) { success ->
            LazyColumn(Modifier.fillMaxWidth()){
                items(success.data){ audio ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .debouncedClickable {
                                // Tapping anywhere on the row applies that result, which the route
                                // passes to both onApply and the view model.
                                onAction(SearchMusicInfoAction.Apply(audio))
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the item the width left over after the spacer and the
                        // apply label.
                        AudioFileItem(
                            false,
                            false,
                            audio.cover,
                            audio.title,
                            audio.artist,
                            audio.album,
                            Modifier
                                .weight(1f)
                        )
                        Spacer(Modifier.width(4.dp))
                        BodyMainText(
                            stringResource(R.string.apply)
                        )
                    }
                }
            }
        }
    }
}
