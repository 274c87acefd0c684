/*
 * Renders the batch matching flow for music metadata: the navigator-facing entry point collects
 * the view model's UI state and upload state, turns its one-shot events into navigation or a
 * toast, and hands both states to MainContent. MainContent puts the screen inside a scaffold and
 * UploadingContent, which shows the screen alone or with a blocking progress dialog while saving.
 * The stateless screen draws either a matching progress view or the list of matches with selection
 * controls. Every user interaction is sent back as a MatchMusicInfoAction through onAction, so
 * selection and saving state live in the view model and flow back down as new state.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * Layers the scaffold, the upload overlay and the screen body, so the save dialog sits above both
 * the list and its controls.
 */
@Composable
private fun MainContent(
    state: MatchMusicInfoUiState,
    uploadingState: SaveMusicInfoState,
    onAction: (MatchMusicInfoAction) -> Unit,
    onBack: () -> Unit,
) {
    ScaffoldDefault(
        title = stringResource(R.string.batch_matching),
        onBackClick = onBack,
    ) {
        // The screen is passed as the content lambda, so it stays composed underneath the dialog
        // while saving instead of being replaced.
        UploadingContent(uploadingState) {
            MatchMusicInfoScreen(
                state = state,
                onAction = onAction
            )
        }
    }
}

/**
 * Entry point used by navigation; it owns the view model and forwards everything else to
 * MainContent.
 */
@Composable
fun MatchMusicInfoScreen(
    navigator: DestinationsNavigator,
    model: MatchMusicInfoViewModel = hiltViewModel<MatchMusicInfoViewModel>(),
    fids: LongArray,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state and resumes with the latest value.
    val state by model.uiState.collectAsStateWithLifecycle()
    val uploadingState by model.uploadState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Events come from a separate flow rather than the state, so a back or empty-result signal is
    // handled once and is not replayed on recomposition.
    ObserveAsEvents(flow = model.eventChannelFlow) { event ->
        when (event) {
            MatchMusicInfoEvent.Back -> navigator.navigateUp()
            // When nothing matched, the user sees a toast and is returned to the previous screen,
            // since there would be no list to show.
            MatchMusicInfoEvent.EmptyMatch -> {
                ToastUtils.showShort(context.getString(R.string.no_matching_track_found))
                navigator.navigateUp()
            }
        }
    }

    // The method reference routes every action straight to the view model, and the top bar's back
    // button navigates up directly without going through the view model.
    MainContent(
        state = state,
        uploadingState = uploadingState,
        onAction = model::onAction,
        onBack = { navigator.navigateUp() }
    )
}

/**
 * Draws one match: a selection marker beside the current track info, a downward arrow, and the
 * replacement track info below it. Clicks are not handled here; the caller supplies them through
 * the modifier.
 */
@Composable
fun MatchMusicItem(
    data: MatchMusicData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Reflects only data.select; the marker changes when the view model emits a new list with
        // the flag flipped.
        SelectableIcon(
            selected = data.select,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AudioFileItem(
                false,
                false,
                cover = data.musicInfo.cover,
                name = data.musicInfo.title,
                artistName = data.musicInfo.artist,
                album = data.musicInfo.album,
                modifier = Modifier.fillMaxWidth()
            )
            Box(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The back arrow points left, and rotating it by -90 degrees turns it to point
                // down, from the first track block to the second.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(-90f)
                        .padding(vertical = 4.dp),
                    tint = FebTheme.colors.secondaryText
                )
            }
            AudioFileItem(
                false,
                false,
                cover = data.replaceMusicInfo.cover,
                name = data.replaceMusicInfo.title,
                artistName = data.replaceMusicInfo.artist,
                album = data.replaceMusicInfo.album,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    FebTheme {

    }
}

/**
 * Chooses between plain content and content with a progress dialog based on the save state; the
 * dialog leaves only when the state stops being Uploading.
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
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // Content is drawn first so the dialog appears over the existing list rather than
                // over a blank screen.
                content()
                // Progress dialog that cannot be dismissed while saving
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                    ),
                    content = {
                        Column(
                            modifier = Modifier
                                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                                .padding(30.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The target fraction is recomputed only when completed changes, for
                            // example 3 completed of 10 total gives 0.3.
                            val targetValueState = remember(state.completed) { mutableFloatStateOf(state.completed.toFloat() / state.total.toFloat()) }
                            // Animating toward the target lets the ring ease from one fraction to
                            // the next instead of jumping with each finished item.
                            val progress by animateFloatAsState(
                                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                                targetValue = targetValueState.floatValue
                            )
                            Text(
                                text = stringResource(R.string.uploading),
                                color = Color.White,
                                fontSize = 14.sp,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            CircularProgressIndicator(
                                modifier = Modifier,
                                progress = { progress },
                                color = MaterialTheme.colorScheme.primary,
                                trackColor = FebTheme.colors.container,
                                gapSize = 0.dp
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // Shows raw counts next to the ring, for example "3/10", so the exact
                            // position stays readable during the animation.
                            Text(
                                text = "${state.completed}/${state.total}",
                                color = Color.White,
                                fontSize = 14.sp,
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Stateless body that depends only on the state and the action callback, so it can be driven
 * without a view model.
 */
@Composable
fun MatchMusicInfoScreen(
    state: MatchMusicInfoUiState,
    onAction: (MatchMusicInfoAction) -> Unit,
) {
    when (state) {
        is MatchMusicInfoUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Same keyed fraction as the upload dialog: when completed moves from 4 to 5 of
                // 20, the target moves from 0.2 to 0.25 and the indicator animates between them.
                val targetValueState = remember(state.completed) { mutableFloatStateOf(state.completed.toFloat() / state.total.toFloat()) }
                val progress by animateFloatAsState(
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                    targetValue = targetValueState.floatValue
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier,
                        progress = { progress },
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = FebTheme.colors.container,
                        gapSize = 0.dp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText("${state.completed}/${state.total}")
                    Spacer(modifier = Modifier.height(16.dp))
                    // A track without a title shows an empty line, which keeps the layout from
                    // shifting as items are processed.
                    BodyText(
                        text = state.current.title ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        is MatchMusicInfoUiState.Success -> {
            // Safe drawing padding keeps the list and the bottom buttons clear of system bars and
            // cutouts.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weight 1 gives the list all height left over after the button row, so the
                // buttons stay pinned at the bottom however long the list is.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // The index identifies the item in the action, so the view model must keep the
                    // list in the same order it was rendered.
                    itemsIndexed(state.list) { index, data ->
                        MatchMusicItem(
                            data = data,
                            modifier = Modifier.debouncedClickable {
                                // Sends the desired new value instead of a toggle request: tapping
                                // an item at index 2 that is selected sends OnItemSelect(2,
                                // false).
                                onAction(MatchMusicInfoAction.OnItemSelect(index, !data.select))
                            }
                        )
                        // A divider is drawn after every item, including the last one.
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
                    // The label switches to deselect all only when every item is selected, for
                    // example 5 of 5; with 4 of 5 it reads select all. An empty list has 0 of 0
                    // and also shows deselect all.
                    BodyMainText(
                        text = stringResource(if (state.selectNum == state.list.size) R.string.deselect_all else R.string.select_all),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable {
                                // The same action is sent whatever the label says, so the view
                                // model decides whether to select or clear all.
                                onAction(MatchMusicInfoAction.OnSelectAll)
                            },
                        textAlign = TextAlign.Center
                    )
                    // The selected count is formatted into the button text, so the label changes
                    // with each selection update.
                    PrimaryColorBtn(
                        text = stringResource(R.string.confirm_chanage_s, state.selectNum),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable {
                                onAction(MatchMusicInfoAction.OnConfirm)
                            }
                    )
                }
            }
        }
    }
}
