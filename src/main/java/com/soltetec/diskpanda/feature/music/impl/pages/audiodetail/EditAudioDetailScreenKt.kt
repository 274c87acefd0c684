/*
 * Builds the Compose screen for editing an audio file's tags: cover, title, artist, album,
 * composer, lyricist, release date, track, disc and genre. EditAudioDetailRoute reads state and
 * one-off events from EditAudioDetailViewModel and wraps the content in a loading dialog and a
 * load/retry container. It turns back, cover and search actions into caller callbacks, then
 * forwards every action to the view model. EditAudioDetailScreenContent holds no tag values of its
 * own: each edit goes out as an action, and the new text comes back through
 * EditAudioDetailUiState. Its only local state is the measured field positions, used to place the
 * suggestion card, and whether the similar-songs sheet is open.
 */
@file:JvmName("EditAudioDetailScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.ui.common.touchDelegate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

/**
 * Connects the view model to the stateless content and to the caller's navigation callbacks; the
 * caller supplies the view model.
 */
@Composable
internal fun EditAudioDetailRoute(
    onBackClick: () -> Unit,
    onChooseCoverClick: () -> Unit,
    onSearchActionClick: (title: String, artist: String) -> Unit,
    onSaveSuccess: (MusicInfo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EditAudioDetailViewModel,
) {
    // The state is only collected while the lifecycle is at least STARTED, so updates arriving in
    // the background are picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each event is handled once. A successful save hands the saved MusicInfo to the caller, which
    // decides where to go next.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            is EditAudioDetailEvent.SaveSuccess -> onSaveSuccess(event.musicInfo)
        }
    }

    ScaffoldDefault(
        title = stringResource(R.string.edit),
        onBackClick = { onBackClick() },
        actions = {
            // The save action is only offered once the audio details have loaded
            if (uiState is Result.Success) {
                TextButton(onClick = { viewModel.onAction(EditAudioDetailAction.SaveClicked) }) {
                    BodyMainText(stringResource(R.string.save))
                }
            }
        },
    ) {
        // The dialog is bound to the view model's loading flag. Its dismiss callback writes false
        // straight to the view model, so dismissing only hides the dialog; nothing else is sent
        // from here.
        LoadingDialogContainer(
            viewModel.loading,
            { viewModel.loading = false },
            modifier,
        ) {
            // Shows loading, error or content from uiState. Retry sends Refresh, and on success
            // the content lambda receives the wrapper whose data field is the screen state.
            LoadingContainer(
                uiState,
                { viewModel.onAction(EditAudioDetailAction.Refresh) },
            ) { data ->
                EditAudioDetailScreenContent(data.data) { action ->
                    when (action) {
                        // Only these three actions also trigger a caller callback. All other
                        // actions fall through to the view model alone.
                        EditAudioDetailAction.BackClicked -> onBackClick()
                        EditAudioDetailAction.ChooseCoverClicked -> onChooseCoverClick()
                        // The search callback gets the view model's originTitle and originArtist,
                        // not the title and artist currently typed into the state.
                        EditAudioDetailAction.SearchActionClick -> onSearchActionClick(viewModel.originTitle, viewModel.originArtist)
                        else -> Unit
                    }
                    // This runs after the when for every action, including the three handled
                    // above, so the view model can also react to navigation actions.
                    viewModel.onAction(action)
                }
            }
        }
    }
}

/**
 * Renders the editable fields from state and reports every user interaction through onAction,
 * without changing tag values itself.
 */
@Composable
fun EditAudioDetailScreenContent(
    state: EditAudioDetailUiState,
    onAction: (EditAudioDetailAction) -> Unit,
) {
    // A back press while suggestions are showing only hides them. A second press then sends
    // BackClicked.
    BackHandler {
        if (state.popSearchData != null) {
            onAction(EditAudioDetailAction.HidePopSearch)
        } else {
            onAction(EditAudioDetailAction.BackClicked)
        }
    }
    // Vertical positions of the fields, used to place the search suggestions
    var titleOffsetY by remember {
        mutableIntStateOf(0)
    }
    var artistOffsetY by remember {
        mutableIntStateOf(0)
    }
    var albumOffsetY by remember {
        mutableIntStateOf(0)
    }
    // Held with remember, so the sheet's open state survives recomposition but is lost if the
    // composable leaves composition.
    var showSheet by remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // All rows sit in one scrollable column. The suggestion card is drawn later in the same
        // Box, so it appears above the column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // The similar-songs banner appears only when there is at least one match; its view
            // link opens the bottom sheet.
            if (state.similarMusicList.isNotEmpty()) {
                SimilaritySongContent(count = state.similarMusicList.size, onViewClick = {
                    showSheet = true
                })
            }
            LineLight()
            // A chosen cover wins over the file's current cover. Within the choice, a non-blank
            // cover URL is preferred and the fid is the fallback. The value is remembered with
            // chooseCover and cover as keys, so it is recomputed when either of them changes.
            val coverActual = remember(state.chooseCover, state.cover) {
                if (state.chooseCover == null) {
                    state.cover
                } else {
                    (if (state.chooseCover.cover.isNotBlank()) state.chooseCover.cover else state.chooseCover.fid)
                }
            }
            // The whole row is one debounced click target. The resulting ChooseCoverClicked
            // reaches the caller's onChooseCoverClick through the route.
            Row(
                modifier = Modifier
                    .debouncedClickable { onAction(EditAudioDetailAction.ChooseCoverClicked) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BodyText(stringResource(R.string.cover))
                Spacer(Modifier.weight(1f))
                // Receives whatever coverActual resolved to: the current cover, the chosen cover
                // URL or the chosen fid.
                RemoteImage(
                    coverActual,
                    modifier = Modifier
                        .size(44.dp)
                )
                Spacer(Modifier.width(5.dp))
                ImmutableImage(
                    resId = com.android.resources.R.mipmap.ic_right_arrow,
                    modifier = Modifier
                        .size(16.dp),
                )
            }
            SpaceWithBg()
            Column {
                // Title field. Its root-relative y position, in pixels, is recorded on every
                // layout so the title suggestions can be placed at it. The search icon sends
                // SearchActionClick, and the IME Next action sends HidePopSearch.
                InfoEdit(
                    label = stringResource(R.string.title),
                    value = state.title,
                    onValueChange = { onAction(EditAudioDetailAction.OnTitleChange(it)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        titleOffsetY = coordinates.positionInRoot().y.toInt()
                    },
                    showSearch = true,
                    onSearchClick = { onAction(EditAudioDetailAction.SearchActionClick) },
                )
            }
            SpaceWithBg()
            Column {
                // Artist field, set up like the title field but with a Done IME action. Its
                // measured y position feeds artistOffsetY.
                InfoEdit(
                    label = stringResource(R.string.artist),
                    value = state.artist,
                    onValueChange = { onAction(EditAudioDetailAction.OnArtistChange(it)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onAction(EditAudioDetailAction.HidePopSearch) }),
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        artistOffsetY = coordinates.positionInRoot().y.toInt()
                    },
                    showSearch = true,
                    onSearchClick = { onAction(EditAudioDetailAction.SearchActionClick) },
                )
            }
            SpaceWithBg()
            Column {
                // Album field; its IME action also sends HidePopSearch.
                InfoEdit(
                    label = stringResource(R.string.album),
                    value = state.albumName,
                    onValueChange = { onAction(EditAudioDetailAction.OnAlbumChange(it)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
                )
            }
            SpaceWithBg()
            InfoEdit(
                label = stringResource(R.string.music_info_composer),
                value = state.composer,
                onValueChange = { onAction(EditAudioDetailAction.OnComposerChange(it)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
            SpaceWithBg()
            InfoEdit(
                label = stringResource(R.string.music_info_lyricist),
                value = state.lyricist,
                onValueChange = { onAction(EditAudioDetailAction.OnLyricistChange(it)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
            SpaceWithBg()
            // Phone keyboard type only changes which soft keyboard appears, allowing separators
            // alongside digits. The value stays a free String with no format check here.
            InfoEdit(
                label = stringResource(R.string.music_info_released),
                value = state.date,
                onValueChange = { onAction(EditAudioDetailAction.OnReleasedChange(it)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
            SpaceWithBg()
            // Track and disc request a numeric keyboard, but the text still reaches the view model
            // as an unchecked String.
            InfoEdit(
                label = stringResource(R.string.music_info_track),
                value = state.track,
                onValueChange = { onAction(EditAudioDetailAction.OnTrackChange(it)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
            SpaceWithBg()
            InfoEdit(
                label = stringResource(R.string.music_info_cd),
                value = state.disc,
                onValueChange = { onAction(EditAudioDetailAction.OnCDChange(it)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
            SpaceWithBg()
            InfoEdit(
                label = stringResource(R.string.music_info_genre),
                value = state.genre,
                onValueChange = { onAction(EditAudioDetailAction.OnGenreChange(it)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onAction(EditAudioDetailAction.HidePopSearch) }),
            )
        }
        // The suggestion card exists only while popSearchData is set. HidePopSearch and the back
        // handler are the ways shown here to clear it.
        if (state.popSearchData != null) {
            // The when covers every EditAudioDetailType, so a new type forces a matching offset
            // here. The chosen value moves the card down to that field's recorded position.
            val offsetY = when (state.popSearchData.type) {
                EditAudioDetailType.TITLE -> titleOffsetY

                EditAudioDetailType.ARTIST -> artistOffsetY

                EditAudioDetailType.ALBUM -> albumOffsetY
            }
            // The tapped keyword is sent with the suggestion type, so the view model knows which
            // field the keyword belongs to.
            PopSearchContent(
                list = state.popSearchData.list,
                onKeywordClick = { onAction(EditAudioDetailAction.OnSearchKeywordClicked(state.popSearchData.type, it)) },
                offsetY = offsetY,
            )
        }
    }
    // The sheet is shown outside the Box, so it isn't clipped by the scrolling content. Dismissing
    // it resets showSheet.
    if (showSheet) {
        BottomSheet2(
            onDismissRequest = { showSheet = false },
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument. With 3 songs, the plural form for 3 is chosen and 3 is put into its
                // text.
                LabelText(
                    pluralStringResource(
                        R.plurals.similarSongDesc,
                        state.similarMusicList.size,
                        state.similarMusicList.size,
                    )
                )
                Spacer(Modifier.height(16.dp))
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(state.similarMusicList) { musicInfo ->
                        BodyText(
                            text = musicInfo.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .debouncedClickable {
                                    // Picking a song sends UpdateInfo with that MusicInfo and
                                    // closes the sheet in the same click.
                                    onAction(EditAudioDetailAction.UpdateInfo(musicInfo))
                                    showSheet = false
                                }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * One labelled single-line row, 44dp tall, with an end-aligned text field and an optional search
 * icon.
 */
@Composable
private fun InfoEdit(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier = Modifier,
    showSearch: Boolean = false,
    onSearchClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(label)
        Spacer(Modifier.width(8.dp))
        // The weight makes the field fill the width left after the label and icon. The label
        // doubles as the placeholder while the value is empty.
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f),
            alignment = Alignment.CenterEnd,
            textAlign = TextAlign.End,
            placeholder = label,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            placeholderColor = FebTheme.colors.secondaryText,
        )
        // Only rows that pass showSearch = true get the icon; on this screen those are title and
        // artist. The touchDelegate modifier receives the icon's click.
        if (showSearch) {
            Spacer(Modifier.width(5.dp))
            ImmutableImage(
                resId = com.android.resources.R.mipmap.ic_search,
                modifier = Modifier
                    .size(12.dp)
                    .touchDelegate { onSearchClick() },
            )
        }
    }
}

/**
 * Lists suggestion keywords in a card shifted down by offsetY pixels, with each entry reported on
 * tap.
 */
@Composable
private fun PopSearchContent(
    list: List<String>,
    onKeywordClick: (String) -> Unit,
    offsetY: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(12.dp),
    ) {
        CardBox(
            16.dp,
            Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, offsetY) },
            PaddingValues(16.dp),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Entries are composed eagerly with forEach, not lazily, so every keyword in the
                // list is laid out at once.
                list.forEach { title ->
                    BodyText(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .debouncedClickable { onKeywordClick(title) }
                            .padding(
                                horizontal = 16.dp,
                                vertical = 12.dp,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Banner showing how many similar songs were found, with a link that opens the list of them.
 */
@Composable
private fun SimilaritySongContent(
    count: Int,
    onViewClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted label takes the free width, which keeps the view link at the row's end even
        // when the count text is long.
        LabelLightText(
            pluralStringResource(R.plurals.similarSongTitle, count, count),
            Modifier.weight(1f),
        )
        Spacer(Modifier.width(5.dp))
        BodyMainText(
            text = stringResource(R.string.view),
            modifier = Modifier.debouncedClickable { onViewClick() }
        )
    }
}

/**
 * Full-width 12dp gap filled with the container color, used to separate the editing rows.
 */
@Composable
private fun SpaceWithBg(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(FebTheme.colors.container),
    )
}
