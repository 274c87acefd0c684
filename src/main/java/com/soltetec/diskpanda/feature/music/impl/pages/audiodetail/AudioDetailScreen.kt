/*
 * Shows the details of one audio file and routes what the user does on it. AudioDetailRoute
 * collects the view model's state and one-off events, then wraps a local onAction that handles
 * navigation actions itself through the callbacks and passes every other action to the view model.
 * The scaffold offers the edit button only in the Success state, while the body shows a loading
 * indicator, an error with retry, or AudioDetailContent. AudioDetailContent lays out header, info
 * rows, tags, remark and lyrics in one scrolling column and keeps only the remark dialog's
 * visibility as its own state.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto

/**
 * Audio detail page: file header, music info, tags and remark of one audio file. Navigation leaves
 * through the callbacks; tag and remark edits go to [viewModel].
 */
@Composable
internal fun AudioDetailRoute(
    onNavigateUp: () -> Unit,
    onAlbumClick: (albumId: String) -> Unit,
    onArtistClick: (artistId: String) -> Unit,
    onEditClick: (EditAudioDetailScreenArgs) -> Unit,
    onNavigateToSearch: (ImageLabelDto) -> Unit,
    onNavigateToFolder: (fid: String?) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: AudioDetailViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState holds the last value received until collection resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The NavigateToFolder action is not matched in onAction, so it reaches the view model; the
    // folder opens only when the view model sends this event, and its fid may be null.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            is AudioDetailEvent.NavigateToFolder -> onNavigateToFolder(event.fid)
        }
    }

    // Navigation actions end here and never reach the view model; the rest, for example Reload,
    // DeleteTag, AddTag, OnRemarkChange and NavigateToFolder, fall into the else branch.
    val onAction: (AudioDetailAction) -> Unit = { action ->
        when (action) {
            AudioDetailAction.Back -> onNavigateUp()
            is AudioDetailAction.TagClick -> onNavigateToSearch(action.label)
            is AudioDetailAction.NavigateToAlbumDetail -> onAlbumClick(action.id)
            is AudioDetailAction.NavigateToArtistDetail -> onArtistClick(action.id)
            is AudioDetailAction.EditClicked -> onEditClick(action.args)
            else -> viewModel.onAction(action)
        }
    }

    ScaffoldDefault(
        title = stringResource(R.string.detail),
        onBackClick = { onAction(AudioDetailAction.Back) },
        actions = {
            val state = uiState
            if (state is AudioDetailUiState.Success) {
                // The button exists only in the Success state because the edit arguments are built
                // from that state's fid and editInfoData.
                TextButton(
                    onClick = {
                        onAction(
                            AudioDetailAction.EditClicked(
                                EditAudioDetailScreenArgs(
                                    fid = state.fid,
                                    cover = state.editInfoData.cover,
                                    title = state.editInfoData.title,
                                    artist = state.editInfoData.artist,
                                    albumName = state.editInfoData.album,
                                    soundsCape = state.editInfoData.soundsCape,
                                ),
                            ),
                        )
                    },
                    content = editTextButtonContent,
                )
            }
        },
    ) {
        // viewModel.loading shows a loading dialog over the content; dismissing the dialog sets
        // the flag back to false.
        LoadingDialogContainer(
            viewModel.loading,
            { viewModel.loading = false },
            modifier,
        ) {
            // Copying uiState into a local val lets the when smart-cast it, which a delegated
            // property does not allow.
            when (val state = uiState) {
                AudioDetailUiState.Loading -> LoadingContent()
                is AudioDetailUiState.Error -> DefaultErrorContent(
                    onRetry = { onAction(AudioDetailAction.Reload) },
                    message = state.msg,
                )
                is AudioDetailUiState.Success -> AudioDetailContent(state, onAction)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AudioDetailContent(
    state: AudioDetailUiState.Success,
    onAction: (AudioDetailAction) -> Unit,
) {
    // Held with remember, so the dialog's visibility survives recomposition but is lost when the
    // content leaves the composition, and the view model never sees it.
    var showRemarkDialog by remember { mutableStateOf(false) }
    val musicData = state.musicData

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RemoteImage(
                state.cover,
                Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.width(12.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // When the edited title is empty, the file name takes its place, so the file name
                // then appears on both lines.
                TitleText(state.editInfoData.title.ifEmpty { state.filename }, maxLines = 2)
                LabelSecondText(state.filename, maxLines = 1)
                LabelSecondText("${state.fileSize}  ${state.fileTime}", maxLines = 1)
            }
        }
        LineLight()

        // Artist and album rows appear only when musicData exists and the name is non-empty; each
        // row is clickable only when its id is non-empty, so a name without an id is shown but
        // ignores taps.
        if (musicData != null) {
            if (musicData.artist.isNotEmpty()) {
                AudioDetailInfoRow(
                    stringResource(R.string.artist),
                    musicData.artist,
                    Modifier.debouncedClickable(enabled = musicData.artistId.isNotEmpty()) {
                        onAction(AudioDetailAction.NavigateToArtistDetail(musicData.artistId))
                    },
                )
            }
            if (musicData.albumName.isNotEmpty()) {
                AudioDetailInfoRow(
                    stringResource(R.string.album),
                    musicData.albumName,
                    Modifier.debouncedClickable(enabled = musicData.albumId.isNotEmpty()) {
                        onAction(AudioDetailAction.NavigateToAlbumDetail(musicData.albumId))
                    },
                )
            }
        }
        // Unlike the artist and album rows, the folder row has no enabled check and sends
        // NavigateToFolder without a path; which folder opens depends on the event that comes
        // back.
        AudioDetailInfoRow(
            stringResource(R.string.folder),
            state.path,
            Modifier.debouncedClickable { onAction(AudioDetailAction.NavigateToFolder) },
        )
        AudioDetailInfoRow(stringResource(R.string.size), state.fileSize)
        // Joins the non-empty technical fields with a middle dot: codec "mp3", bitrate "320kbps"
        // and the other three empty give "mp3 · 320kbps"; if all five are empty, the line is
        // empty.
        BodySecondText(
            listOf(state.codecName, state.duration, state.bitrate, state.sampleRate, state.channels)
                .filter { it.isNotEmpty() }
                .joinToString(" · "),
        )
        LineLight()

        // The tag block and its divider appear only when tags or maybeTags has at least one entry,
        // so a file with neither shows no empty row.
        if (state.tags.isNotEmpty() || state.maybeTags.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each tag gets two separate tap targets: the "#name" text searches by that label
                // and the close icon sends DeleteTag, so tapping the icon does not also start a
                // search.
                state.tags.forEach { label ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        BodyMainText(
                            "#${label.displayName}",
                            Modifier.debouncedClickable { onAction(AudioDetailAction.TagClick(label)) },
                        )
                        Spacer(Modifier.width(4.dp))
                        Row(Modifier.debouncedClickable { onAction(AudioDetailAction.DeleteTag(label)) }) {
                            closeIconContent()
                        }
                    }
                }
                // Entries of maybeTags show as "+ name" and send AddTag with that label when
                // tapped.
                state.maybeTags.forEach { label ->
                    BodySecondText(
                        "+ ${label.displayName}",
                        Modifier.debouncedClickable { onAction(AudioDetailAction.AddTag(label)) },
                    )
                }
            }
            LineLight()
        }

        // The whole remark block opens the dialog; an empty remark shows the add string so the
        // block still has visible text to tap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable { showRemarkDialog = true },
        ) {
            LabelSecondText(stringResource(R.string.remark))
            Spacer(Modifier.height(4.dp))
            BodyText(state.remark.ifEmpty { stringResource(R.string.add) })
        }

        // Lyrics come last, one BodyText per entry of musicData.lyric, with a divider only when
        // there is at least one line.
        if (musicData != null && musicData.lyric.isNotEmpty()) {
            LineLight()
            musicData.lyric.forEach { line -> BodyText(line, Modifier.fillMaxWidth()) }
        }
    }

    // The dialog sits outside the scrolling Column and starts from the current remark; confirming
    // closes it and then sends OnRemarkChange with the new text.
    if (showRemarkDialog) {
        CenterTextFieldDialog(
            onDismiss = { showRemarkDialog = false },
            onConfirm = { remark ->
                showRemarkDialog = false
                onAction(AudioDetailAction.OnRemarkChange(remark))
            },
            title = stringResource(R.string.remark),
            initialText = state.remark,
        )
    }
}

/**
 * A label 72 dp wide and a value filling the rest, up to two lines; the modifier goes on the whole
 * row, so a clickable modifier covers both label and value.
 */
@Composable
private fun AudioDetailInfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelSecondText(label, Modifier.width(72.dp))
        BodyText(value, Modifier.weight(1f), maxLines = 2)
    }
}
