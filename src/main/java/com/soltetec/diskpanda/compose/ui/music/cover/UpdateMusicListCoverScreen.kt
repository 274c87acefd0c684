/*
 * Compose screens for choosing the cover of a music list. The stateful entry point collects UI
 * state, album-search state and a loading flag from the Hilt view model, sends every user gesture
 * to model.onAction as an UpdateMusicListCoverAction, and navigates up when the view model emits
 * Back. It wraps the stateless overload in a loading dialog and a loading container, and shows a
 * full-width search dialog on top while the search state is Show. The stateless overload draws the
 * cover preview, the custom switch, the cover chooser, an optional online-search row and a files
 * grid. SearchAlbumContent draws title and artist fields with a grid of found albums.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.common.composables.MusicListCover
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseCoverContent
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.common.Result

/**
 * Stateful entry point that owns the view model and the navigator, and delegates all drawing to
 * the overload that takes a plain UpdateMusicListCoverUiState.
 */
@Composable
fun UpdateMusicListCoverScreen(
    navigator: DestinationsNavigator,
    arg: UpdateMusicListNavArg,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    model: UpdateMusicListCoverViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects these flows only while the lifecycle is at least
    // STARTED, so the screen stops updating in the background and catches up on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val eventChannelFlow = model.eventChannelFlow
    val searchAlbumState by model.searchAlbumState.collectAsStateWithLifecycle()
    val loading by model.loading.collectAsStateWithLifecycle()
    // Events come from a flow that is observed, not held as state, so each Back event triggers
    // navigateUp once instead of again on every recomposition.
    ObserveAsEvents(eventChannelFlow) {
        when (it) {
            UpdateMusicListCoverEvent.Back -> {
                navigator.navigateUp()
            }
        }
    }

    // The Save action only dispatches to the view model; this composable leaves the screen only on
    // the top-bar back arrow or on a Back event.
    ScaffoldDefault(
        title = stringResource(com.android.resources.R.string.choose_cover),
        onBackClick = {
            navigator.navigateUp()
        },
        actions = {
            androidx.compose.material.TextButton(onClick = {
                model.onAction(UpdateMusicListCoverAction.Save)
            }) {
                BodyText("保存", Modifier)
            }
        }
    ) {
        // Dismissing the loading dialog sends HideLoading, so the loading flag stays owned by the
        // view model rather than by the dialog.
        LoadingDialogContainer(
            loading,
            {
                model.onAction(UpdateMusicListCoverAction.HideLoading)
            }) {
            // The content lambda passes state.data on as the UI state for the stateless overload,
            // together with the recipient and navigator the cover chooser needs.
            LoadingContainer(
                uiState,
                { }) { state ->
                UpdateMusicListCoverScreen(
                    state = state.data,
                    onAction = model::onAction,
                    photoResultRecipient = photoResultRecipient,
                    navigator = navigator
                )
            }
        }
    }
    // The search dialog exists only while searchAlbumState is Show; setting any other value
    // through HideSearchAlbum removes it.
    if (searchAlbumState is SearchAlbumState.Show) {
        // A local delegated with by cannot be smart-cast, so the value is cast explicitly after
        // the type check.
        val state = searchAlbumState as SearchAlbumState.Show
        // usePlatformDefaultWidth = false lets the dialog span the whole screen width, matching
        // fillMaxSize in SearchAlbumContent. Back press or outside tap sends HideSearchAlbum.
        Dialog(onDismissRequest = {
            model.onAction(UpdateMusicListCoverAction.HideSearchAlbum)
        },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )) {
            // Tapping an album first sends ChooseAlbumCover with its cover, or an empty string
            // when the cover is null, and then hides the dialog, so the choice reaches the view
            // model before the search state is cleared.
            SearchAlbumContent(
                title = state.title, artist = state.artist, result = state.list,
                onTitleChanged = {
                    model.onAction(UpdateMusicListCoverAction.OnSearchTitleChanged(it))
                },
                onArtistChanged = {
                    model.onAction(UpdateMusicListCoverAction.OnSearchArtistChanged(it))
                },
                onAlbumClick = {
                    model.onAction(
                        UpdateMusicListCoverAction.ChooseAlbumCover(
                            it.cover ?: ""
                        )
                    )
                    model.onAction(UpdateMusicListCoverAction.HideSearchAlbum)
                },
                onSearch = {
                    model.onAction(UpdateMusicListCoverAction.OnSearch)
                },
                onRetry = {
                    model.onAction(UpdateMusicListCoverAction.RetrySearch)
                },
                onClose = {
                    model.onAction(UpdateMusicListCoverAction.HideSearchAlbum)
                }
            )
        }
    }
}

/**
 * Stateless overload: it reads only the given state and reports gestures through onAction. It
 * still takes the navigator and result recipient because ChooseCoverContent starts photo selection
 * itself.
 */
@Composable
fun UpdateMusicListCoverScreen(
    state: UpdateMusicListCoverUiState,
    onAction: (UpdateMusicListCoverAction) -> Unit,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    navigator: DestinationsNavigator
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(24.dp))
        // The preview's main image is the first thumb, or an empty string when thumbList is empty;
        // the whole list and the custom flag are passed too.
        MusicListCover(
            state.coverType.thumbList.firstOrNull() ?: "",
            state.coverType.thumbList,
            state.custom,
            Modifier
                .size(130.dp)
                .align(alignment = Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(stringResource(id = com.android.resources.R.string.custom), Modifier, TextAlign.Start)
            Spacer(modifier = Modifier.weight(1f))
            // The switch is controlled: it shows state.custom and only sends ToggleCustom, so it
            // flips only after the view model publishes a new state.
            Switch(checked = state.custom, onCheckedChange = { isCustom ->
                onAction(UpdateMusicListCoverAction.ToggleCustom(isCustom))
            }, modifier = Modifier
                .height(12.dp), colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(0.2F),
                uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                uncheckedTrackColor = FebTheme.colors.container
            ))
        }
        // A 12dp band in the container colour separates the switch row from the cover options.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(FebTheme.colors.container)
        )
        // With custom off the options are drawn at 0.5 alpha. Alpha only changes how they look, so
        // the online-search row below still reacts to taps; ChooseCoverContent gets state.custom
        // separately.
        Column(modifier = Modifier.fillMaxWidth().alpha(if (state.custom) 1F else 0.5F)) {
            ChooseCoverContent(
                {
                    onAction(UpdateMusicListCoverAction.ChooseCover(it))
                },
                photoResultRecipient,
                navigator,
                Modifier.fillMaxWidth(),
                state.custom
            )
            // Online search is offered only when the screen was opened from an album.
            if (state.from == UpdateMusicListCoverFrom.ALBUM) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable {
                            onAction(UpdateMusicListCoverAction.OnlineSearchAlbumCover)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        stringResource(id = com.android.resources.R.string.online_searching),
                        Modifier.weight(1F)
                    )
                    ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
                }
            }
            // The separator, heading and grid appear only when state.files has at least one entry.
            if (state.files.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(FebTheme.colors.container)
                )
                Spacer(modifier = Modifier.height(12.dp))
                BodyText(
                    stringResource(id = com.android.resources.R.string.from_this_music_list),
                    Modifier
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight(),
                    TextAlign.Start
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Adaptive(120.dp) fits as many columns of at least 120dp as the width allows. For
                // example, a 360dp width minus 24dp of content padding leaves 336dp; (336 + 5) /
                // (120 + 5) gives 2 columns, each about 165dp wide.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    items(state.files) {
                    }
                }
            }
        }
    }
}

/**
 * Search dialog body. Title and artist are shown exactly as passed in, and result decides through
 * LoadingContainer whether a loading view, an error with retry, or the album grid is drawn.
 */
@Composable
private fun SearchAlbumContent(
    title: String,
    artist: String,
    result: Result<List<MusicAlbum>>,
    onTitleChanged: (String) -> Unit,
    onArtistChanged: (String) -> Unit,
    onAlbumClick: (MusicAlbum) -> Unit,
    onSearch: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp), verticalArrangement = Arrangement.Top
    ) {
        // A 48dp header bar with the close button at the start and the search button at the end.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)) {
            IconButton(onClick = onClose) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_blue_back),
                    contentDescription = "返回",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(20.dp)
                )
            }
            // A search runs only from this button; the text fields below report edits but never
            // start a search.
            TextButton(onClick = { onSearch() }, modifier = Modifier.align(Alignment.CenterEnd)) {
            }
        }
        // Each keystroke goes up through onTitleChanged, and the field shows the new text only
        // after the caller passes the updated title back in.
        SearchFileTextField(title, { onTitleChanged(it) }, {}, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        // The artist field works like the title field, reporting through onArtistChanged.
        SearchFileTextField(artist, { onArtistChanged(it) }, {}, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        // onRetry is wired as the error-state retry, which the screen maps to RetrySearch; on
        // success the lambda's data is the list of albums.
        LoadingContainer(result, { onRetry() }) { list ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
            ) {
                // Each grid cell is at least 100dp wide with 8dp gaps, and a tap passes the whole
                // MusicAlbum up so the caller can read its cover.
                items(list.data) { item ->
                    ImmutableImage(
                        R.mipmap.ic_blue_back,
                        Modifier.clickable {
                            onAlbumClick(item)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview wrapped in FebTheme so theme colours such as FebTheme.colors resolve.
 */
@Preview
@Composable
private fun Preview() {
    FebTheme {
    }
}
