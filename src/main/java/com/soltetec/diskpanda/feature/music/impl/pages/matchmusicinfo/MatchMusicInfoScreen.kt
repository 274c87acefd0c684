/*
 * Renders the batch-matching page, where found track-info matches can be reviewed, toggled and
 * confirmed. MatchMusicInfoScreen collects uiState and uploadState from the view model, reacts to
 * one-off events, and hands both states to MatchMusicInfoScaffold. The scaffold nests
 * MatchMusicInfoContent inside UploadingContent, so a progress dialog can cover the page while a
 * save runs. MatchMusicInfoContent shows matching progress in the Loading state, and the
 * selectable list with its bottom action row in the Success state. Every user gesture becomes a
 * MatchMusicInfoAction passed back through onAction, and the composables keep no selection state
 * of their own.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

import android.widget.Toast
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchType
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicTrackInfo
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

/**
 * Renders the scaffold in the Uploading state: the single-item Success list is drawn underneath,
 * and the dialog over it reads 1/3 with the ring about a third full.
 */
@Preview
@Composable
private fun previewScreen() {
    // The same track info fills both musicInfo and replaceMusicInfo below.
    val info = MatchMusicTrackInfo(
        title = "Sample Track",
        cover = "",
        artist = "Artist",
        album = "Album",
    )
    // selectNum of 1 equals the list size of 1, so the bottom row shows the deselect-all label and
    // the confirm button is formatted with 1.
    val success = MatchMusicInfoUiState.Success(
        list = listOf(
            MatchMusicMatchItem(
                source = MatchMusicSourceFile(
                    fid = 1L,
                    title = "Sample Track",
                    fileName = "sample.mp3",
                    thumb = "",
                    artist = "Artist",
                    album = "Album",
                    genre = "Pop",
                ),
                musicInfo = info,
                replaceMusicInfo = info,
                matchType = MatchMusicMatchType.INFO,
            ),
        ),
        selectNum = 1,
    )
    MatchMusicInfoScaffold(
        state = success,
        uploadState = SaveMusicInfoState.Uploading(completed = 1, total = 3),
        onAction = {},
        backClick = {},
    )
}

/**
 * Only this layer is bound to the view model; it turns events into navigation and a toast, and
 * passes plain state down.
 */
@Composable
internal fun MatchMusicInfoScreen(viewModel: MatchMusicInfoViewModel, backClick: () -> Unit) {
    // The two flows are collected separately, so the match list and the save progress can change
    // independently of each other.
    val uiState by viewModel.uiState.collectAsState()
    val uploadState by viewModel.uploadState.collectAsState()
    val context = LocalContext.current
    // Leaving the page and the toast are driven by events from eventChannelFlow rather than by
    // uiState, so neither depends on a value the screen redraws from.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            MatchMusicInfoEvent.Back -> {
                backClick()
            }

            // When nothing matched, the string is read and the toast shown through the context
            // first, and only then does backClick leave the page.
            MatchMusicInfoEvent.EmptyMatch -> {
                Toast.makeText(
                    context, context.getString(R.string.no_matching_track_found), Toast.LENGTH_SHORT
                ).show()
                backClick()
            }
        }
    }
    // viewModel::onAction is the single sink for every item toggle, select-all and confirm
    // gesture.
    MatchMusicInfoScaffold(uiState, uploadState, viewModel::onAction, backClick)

}

/**
 * A stateless layer that takes plain state and callbacks, which lets the preview render it without
 * a view model.
 */
@Composable
private fun MatchMusicInfoScaffold(
    state: MatchMusicInfoUiState,
    uploadState: SaveMusicInfoState,
    onAction: (MatchMusicInfoAction) -> Unit,
    backClick: () -> Unit,
) {
    // The scaffold gets the batch-matching title and the backClick callback.
    ScaffoldDefault(
        stringResource(R.string.batch_matching), backClick
    ) {
        // Match content is always composed inside UploadingContent, so during a save the list
        // stays in place beneath the progress dialog instead of being replaced.
        UploadingContent(state = uploadState) {
            MatchMusicInfoContent(state, onAction)
        }
    }
}

/**
 * Shows content unchanged when Idle. When Uploading, it still shows content and adds a modal
 * progress dialog with a completed/total count.
 */
@Composable
private fun UploadingContent(
    state: SaveMusicInfoState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    when (state) {
        SaveMusicInfoState.Idle -> {
            content()
        }

        is SaveMusicInfoState.Uploading -> {
            // content() is composed first inside the Box, so the page remains underneath while the
            // Dialog is showing.
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                content()
                // Progress dialog that cannot be dismissed while the upload runs
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                ) {
                    // A semi-transparent black rounded panel keeps the white text and the ring
                    // readable over whatever lies behind the dialog.
                    Column(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                            .padding(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The target is the fraction done, rebuilt when completed changes. toFloat
                        // before dividing avoids integer division: 1 of 3 gives about 0.333 rather
                        // than 0.
                        var targetProgress by remember(state.completed) {
                            mutableFloatStateOf(state.completed.toFloat() / state.total)
                        }
                        // The ring animates from its previous value to the new fraction instead of
                        // jumping each time another save completes.
                        val progress by animateFloatAsState(
                            targetProgress, ProgressIndicatorDefaults.ProgressAnimationSpec
                        )
                        Text(stringResource(R.string.uploading), color = Color.White, fontSize = 14.sp)
                        Spacer(modifier = Modifier.height(16.dp))
                        CircularProgressIndicator(
                            progress = { progress },
                            color = MaterialTheme.colorScheme.primary,
                            trackColor = FebTheme.colors.container,
                            gapSize = 0.dp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Shows the exact count beside the ring, for example 1/3.
                        Text("${state.completed}/${state.total}", color = Color.White, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/**
 * Switches on the matching phase: a centred progress ring naming the file being matched while
 * Loading, and the selectable list with select-all and confirm once Success arrives.
 */
@Composable
internal fun MatchMusicInfoContent(state: MatchMusicInfoUiState, onAction: (MatchMusicInfoAction) -> Unit) {
    when (state) {
        is MatchMusicInfoUiState.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                // Keyed on both completed and total, so the fraction is rebuilt when either
                // changes; for example, 5 of 20 gives 0.25 and the ring animates toward it.
                var targetProgress by remember(state.completed, state.total) {
                    mutableFloatStateOf(state.completed.toFloat() / state.total)
                }
                val progress by animateFloatAsState(
                    targetProgress, ProgressIndicatorDefaults.ProgressAnimationSpec
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        progress = { progress },
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = FebTheme.colors.container,
                        gapSize = 0.dp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText("${state.completed}/${state.total}")
                    Spacer(modifier = Modifier.height(16.dp))
                    // Names the file currently being matched, falling back to its fileName when
                    // the title is empty or only whitespace.
                    BodyText(
                        state.current.title.ifBlank { state.current.fileName },
                        Modifier.fillMaxWidth(),
                        TextAlign.Center
                    )
                }
            }
        }

        is MatchMusicInfoUiState.Success -> {

            // navigationBarsPadding keeps the bottom action row clear of the system navigation
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
            ) {
                // weight(1f) gives the list all the height left over after the bottom row, so the
                // select-all and confirm controls stay visible however long the list grows.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    modifier = Modifier.weight(1f),
                ) {
                    // The index sent with OnItemSelect is the item's position in state.list, so it
                    // stays valid only for the list it was drawn from.
                    itemsIndexed(state.list) { index, item ->
                        MatchMusicItem(
                            item, Modifier.debouncedClickable {
                                // Requests the opposite of the item's current flag: an item with
                                // select false sends true. The icon changes only when a new
                                // Success state with the updated item arrives.
                                onAction(MatchMusicInfoAction.OnItemSelect(index, !item.select))
                            })
                        LineLight()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label depends on the count alone. When selectNum equals list.size (for
                    // example 3 of 3, or 0 of an empty list) it offers deselect-all, otherwise
                    // select-all. OnSelectAll is sent either way.
                    BodyMainText(
                        stringResource(if (state.selectNum == state.list.size) R.string.deselect_all else R.string.select_all),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable {
                                onAction(MatchMusicInfoAction.OnSelectAll)
                            },
                        textAlign = TextAlign.Center
                    )
                    // The confirm label is formatted with selectNum, so it shows how many items
                    // are currently selected, for example 2 when two of five are ticked.
                    PrimaryColorBtn(
                        stringResource(R.string.confirm_chanage_s, state.selectNum),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable { onAction(MatchMusicInfoAction.OnConfirm) })
                }
            }
        }
    }
}

/**
 * One match row: a selection icon next to a column stacking the musicInfo item, a down arrow and
 * the replaceMusicInfo item. The caller's modifier carries the row's click.
 */
@Composable
fun MatchMusicItem(data: MatchMusicMatchItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // The icon takes no click of its own; toggling is handled by the clickable modifier on the
        // whole row.
        SelectableIcon(data.select)
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            AudioFileItem(
                false, false,
                data.musicInfo.cover, data.musicInfo.title, data.musicInfo.artist, data.musicInfo.album,
                Modifier.fillMaxWidth()
            )
            // The Box is aligned to the start and padded, so the arrow sits under the left edge of
            // the item above it and separates the two items.
            Box(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(10.dp)
            ) {
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = 4.dp),
                    tint = FebTheme.colors.secondaryText
                )
            }
            AudioFileItem(
                false,
                false,
                data.replaceMusicInfo.cover,
                data.replaceMusicInfo.title,
                data.musicInfo.artist,
                data.replaceMusicInfo.album,
                Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun MatchMusicInfoPreview() {
    FebTheme {

    }
}
