/*
 * Builds the cover editor from three view model flows: screen state, album-search dialog state and
 * the loading flag. Every user choice goes back as an UpdateMusicListCoverAction through onAction,
 * and one-shot events close the screen on save or toast a failure. The stateless content draws the
 * preview, the custom switch, the host's picker slot, an album-only search row and a grid of the
 * list's own files. The search dialog is composed only while its state is Show.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MusicListCover
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult

/**
 * Cover editor of a music list, album or other cover target. The picker itself is drawn by
 * [coverContent], which gets whether picking is enabled, the chosen-cover callback and the
 * photo-picker opener.
 */
@Composable
fun UpdateMusicListCoverScreen(
    viewModel: UpdateMusicListCoverViewModel,
    onBack: () -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (UpdateMusicListCoverChooseResult) -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED and picks up
    // the latest values when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val searchAlbumState by viewModel.searchAlbumState.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    // A cover picked on a screen opened from here is waiting in the picker store when we come back.
    LifecycleResumeEffect(viewModel) {
        // Runs on every resume, not only the first. The empty onPauseOrDispose block is required
        // because LifecycleResumeEffect must return one.
        viewModel.consumePickerResult()
        onPauseOrDispose { }
    }
    // Saved pops the screen through onBack, and SaveFailed shows its message as a short toast.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            UpdateMusicListCoverEvent.Saved -> onBack()
            is UpdateMusicListCoverEvent.SaveFailed ->
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
        }
    }
    // The Save button only sends an action. Leaving the screen waits for the Saved event, so a
    // failed save keeps the editor open.
    ScaffoldDefault(
        title = stringResource(R.string.choose_cover),
        onBackClick = onBack,
        modifier = modifier,
        actions = {
            TextButton(
                onClick = { viewModel.onAction(UpdateMusicListCoverAction.Save) },
                content = ComposableSingletons.saveButtonContent,
            )
        },
    ) {
        // A dismiss request on the loading dialog sends HideLoading, so the view model, not the
        // dialog, decides when loading ends.
        LoadingDialogContainer(
            loading,
            { viewModel.onAction(UpdateMusicListCoverAction.HideLoading) },
        ) {
            // The content lambda gets the loaded result, whose data is the UI state, and the retry
            // callback is empty. The slot adapter ignores its third argument and wraps each picker
            // result in ChooseCover, so the host's coverContent only ever sees
            // UpdateMusicListCoverChooseResult values.
            LoadingContainer(uiState, { }) { state ->
                UpdateMusicListCoverContent(
                    state.data,
                    viewModel::onAction,
                    onOpenPhotosPickerForCover,
                    { isCustom, onAction, _ ->
                        coverContent(
                            isCustom,
                            { result -> onAction(UpdateMusicListCoverAction.ChooseCover(result)) },
                            onOpenPhotosPickerForCover,
                        )
                    },
                )
            }
        }
    }
    // The delegated value is copied to a local val so it can be smart cast to Show, which a
    // by-delegated property cannot be.
    val state = searchAlbumState
    if (state is SearchAlbumState.Show) {
        // With usePlatformDefaultWidth = false, the panel can span the whole window instead of the
        // platform dialog width. Dismissing sends HideSearchAlbum rather than closing the dialog
        // directly.
        Dialog(
            onDismissRequest = { viewModel.onAction(UpdateMusicListCoverAction.HideSearchAlbum) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // Picking an album sends ChooseAlbumCover with the album's cover first and
            // HideSearchAlbum second, so each pick also closes the dialog. The Close button and
            // the dialog's dismissal send the same action.
            SearchAlbumContent(
                title = state.title,
                artist = state.artist,
                result = state.list,
                onTitleChanged = { viewModel.onAction(UpdateMusicListCoverAction.OnSearchTitleChanged(it)) },
                onArtistChanged = { viewModel.onAction(UpdateMusicListCoverAction.OnSearchArtistChanged(it)) },
                onAlbumClick = {
                    viewModel.onAction(UpdateMusicListCoverAction.ChooseAlbumCover(it.cover))
                    viewModel.onAction(UpdateMusicListCoverAction.HideSearchAlbum)
                },
                onSearch = { viewModel.onAction(UpdateMusicListCoverAction.OnSearch) },
                onRetry = { viewModel.onAction(UpdateMusicListCoverAction.RetrySearch) },
                onClose = { viewModel.onAction(UpdateMusicListCoverAction.HideSearchAlbum) },
            )
        }
    }
}

/**
 * Stateless body of the cover editor: preview, custom switch, picker slot, online album search
 * (albums only) and the files of the list.
 */
@Composable
fun UpdateMusicListCoverContent(
    state: UpdateMusicListCoverUiState,
    onAction: (UpdateMusicListCoverAction) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (isCustom: Boolean, onAction: (UpdateMusicListCoverAction) -> Unit, onOpenPhotosPicker: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(24.dp))
        // The preview's main image is the first thumb, or an empty string when thumbList is empty.
        // The whole list and the custom flag are passed along with it.
        MusicListCover(
            state.coverType.thumbList.firstOrNull() ?: "",
            state.coverType.thumbList,
            state.custom,
            Modifier
                .size(130.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyText(stringResource(R.string.custom), Modifier, TextAlign.Start)
            Spacer(modifier = Modifier.weight(1f))
            // checked follows state.custom, and a toggle only sends ToggleCustom with the new
            // value, so the switch moves once the view model updates the state.
            Switch(
                checked = state.custom,
                onCheckedChange = { onAction(UpdateMusicListCoverAction.ToggleCustom(it)) },
                modifier = Modifier.height(12.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.primary,
                    checkedTrackColor = MaterialTheme.colorScheme.primary.copy(0.2F),
                    uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                    uncheckedTrackColor = FebTheme.colors.container,
                ),
            )
        }
        // A 12dp band in the container colour separates the switch row from the picker area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(FebTheme.colors.container),
        )
        // Without custom mode the picker area is dimmed and the picker is told it is disabled.
        Column(modifier = Modifier.fillMaxWidth().alpha(if (state.custom) 1F else 0.5F)) {
            // The picker slot receives state.custom as its enabled flag. The alpha on the column
            // only dims it and does not block touches.
            coverContent(state.custom, onAction, onOpenPhotosPickerForCover)
            // The online search row is shown only when the editor was opened from an album, and a
            // tap sends OnlineSearchAlbumCover.
            if (state.from == UpdateMusicListCoverFrom.ALBUM) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable { onAction(UpdateMusicListCoverAction.OnlineSearchAlbumCover) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BodyText(stringResource(R.string.online_searching), Modifier.weight(1F))
                    ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
                }
            }
            // The band, heading and grid of list files are all left out when the list has no
            // files.
            if (state.files.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(FebTheme.colors.container),
                )
                Spacer(modifier = Modifier.height(12.dp))
                BodyText(
                    stringResource(R.string.from_this_music_list),
                    Modifier.padding(horizontal = 16.dp),
                    TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Adaptive(120.dp) with 12dp padding on each side and 5dp gaps gives two columns
                // on a 360dp width: 336dp is left, and (336 + 5) / (120 + 5) rounds down to 2.
                // Cells are keyed by fid, so fids must be unique.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    // Picking a file of the list uses it as the cover, like a cover from My Files.
                    items(state.files, key = { it.fid }) { file ->
                        RemoteImage(
                            data = file.thumbBig.ifEmpty { file.thumb },
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(enabled = state.custom) {
                                    // This is clickable only in custom mode. The cover is sent
                                    // with the file's fid, its small thumb and an empty uri, while
                                    // the grid itself displays thumbBig whenever that is
                                    // non-empty.
                                    onAction(
                                        UpdateMusicListCoverAction.ChooseCover(
                                            UpdateMusicListCoverChooseResult(
                                                fid = file.fid,
                                                thumb = file.thumb,
                                                uri = "",
                                            ),
                                        ),
                                    )
                                },
                            placeholder = R.mipmap.ic_music_list_default,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The album search panel shown in a full-width dialog: title and artist fields, and the found
 * album covers.
 */
@Composable
private fun SearchAlbumContent(
    title: String,
    artist: String,
    result: Result<List<UpdateMusicListCoverAlbumItem>>,
    onTitleChanged: (String) -> Unit,
    onArtistChanged: (String) -> Unit,
    onAlbumClick: (UpdateMusicListCoverAlbumItem) -> Unit,
    onSearch: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panel fills the dialog window and paints its own background behind the fields and
    // results.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The back icon at the start closes the panel, and the Search button at the end sends
        // OnSearch.
        Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterStart)) {
                ImmutableImage(R.mipmap.ic_blue_back, Modifier.size(20.dp))
            }
            TextButton(
                onClick = onSearch,
                modifier = Modifier.align(Alignment.CenterEnd),
                content = ComposableSingletons.searchButtonContent,
            )
        }
        // Both fields send the same OnSearch from their keyboard action, just like the Search
        // button.
        SearchFileTextField(title, onTitleChanged, { onSearch() }, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        SearchFileTextField(artist, onArtistChanged, { onSearch() }, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        // The retry callback sends RetrySearch. The content lambda gets the loaded result, and its
        // data is the album list.
        LoadingContainer(result, onRetry) { list ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Albums have no key, so cells are identified by position when a new result list
                // arrives.
                items(list.data) { item ->
                    RemoteImage(
                        data = item.cover,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onAlbumClick(item) },
                        placeholder = R.mipmap.ic_music_list_default,
                    )
                }
            }
        }
    }
}
