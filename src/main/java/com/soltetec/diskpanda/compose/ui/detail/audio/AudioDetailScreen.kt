/*
 * Renders the detail screen for an audio file from an AudioDetailUiState. The screen shows a
 * loading view, an error view with retry, or, on success, a header, tags, a General section with
 * the folder path, an audio or music block and remarks. Both entry points hold the flags for the
 * lyrics sheet and the remark dialog and pass them, with the state and an action callback, to
 * renderAudioDetailContent. Every user change, such as retry, tag deletion, remark text or
 * navigation, leaves as an AudioDetailAction through that callback, and this code does not change
 * the state itself. The helpers below lay out chips, info blocks and the music card, and only
 * forward clicks to their callbacks.
 */
@file:JvmName("AudioDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadErrorContent
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.view.vm.AudioDetailAction
import com.soltetec.diskpanda.view.vm.AudioDetailUiState
import com.soltetec.diskpanda.view.vm.AudioDetailViewModel
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.IconButton
import androidx.compose.ui.util.fastForEach
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.model.ImageLabel
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R as AppR
import com.soltetec.diskpanda.core.ui.ImmutableImage
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.view.vm.AudioDetailMusicData

/**
 * View-model entry point. By default Hilt supplies the view model, and uiState is collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below its minimum
 * active state.
 */
@Composable
fun AudioDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: AudioDetailViewModel = hiltViewModel(),
    onNavigateToLogin: () -> Unit,
    onNavigateToHome: () -> Unit,
    onBack: () -> Unit,
) {
    // The state is read as state.value inside the content lambda, so each new emission recomposes
    // that content with the latest AudioDetailUiState.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // These flags are remembered at screen level rather than inside the success branch, so they
    // keep their values while the state moves between Loading and Success. Plain remember does not
    // restore them after the activity is recreated.
    val showAddRemarkDialog = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // The back click calls onBack directly. The state-driven overload instead sends
    // AudioDetailAction.Back.
    ScaffoldDefault(
        title = stringResource(R.string.detail),
        onBackClick = onBack,
        content = {
            renderAudioDetailContent(state.value, viewModel::onAction, showBottomSheet, showAddRemarkDialog)
        },
    )
}

/**
 * Picks the body from the state subtype. The caller owns the two flags. This function sets them
 * true from clicks and false from the dismiss callbacks, and it owns the tag-editor flag itself.
 */
@Composable
private fun renderAudioDetailContent(
    state: AudioDetailUiState, onAction: AudioPageActionBehavior,
    showBottomSheet: MutableState<Boolean>, showRemarkDialog: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is AudioDetailUiState.Error -> {
                // Retry sends Reload. The error message comes from the Error state.
                LoadErrorContent(
                    onRetry = { onAction(AudioDetailAction.Reload) },
                    errorMsg = state.msg
                )
            }

            AudioDetailUiState.Loading -> {
                // Loading shows only the progress view, so no flag-driven dialog or sheet can
                // appear until the state is Success.
                LoadingContent(
                    modifier = Modifier.fillMaxSize()
                )
            }

            is AudioDetailUiState.Success -> {
                // 16dp is used for the outer padding and the gaps before tags and audio info. 12dp
                // is used for the icon gap and the vertical padding of the title rows. 20dp is
                // used before the General and Remarks sections.
                val paddingNormal: Dp = 16.dp
                val spacingHorizontal = 12.dp
                val spacingNormal: Dp = 20.dp

                // This flag is remembered inside the Success branch, so it is dropped whenever the
                // state leaves Success (for example, Loading after Reload) and starts as false on
                // return. When true, it shows the dialog that holds editTagsSection.
                val showDeleteDialog = remember { mutableStateOf(false) }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingNormal), // Apply padding here
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // --- General Info Header ---
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Draws a 40dp icon built from the filename, share type and cover.
                        FileIcon(
                            state.filename,
                            state.fileShareType,
                            false,
                            state.cover,
                            false,
                            false,
                            Modifier.size(40.dp)
                        )
                        Spacer(modifier = Modifier.width(spacingHorizontal))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(5.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            BodyText(
                                text = state.filename,
                                modifier = Modifier.fillMaxWidth(),
                                fontWeight = FontWeight.Bold,
                                maxLines = 1
                            )
                            LabelSecondText(
                                state.fileSize
                            )
                            LabelSecondText(
                                state.fileTime

                            )
                        }
                    }


                    // --- Tags ---
                    Spacer(modifier = Modifier.height(paddingNormal))
                    LineLight()
                    // onAdd ignores the tapped chip's label, so tapping any addable chip just
                    // opens the tag-editor dialog. By contrast, a removable chip's close icon
                    // sends DeleteTag for that exact tag straight away.
                    MusicTags(
                        currentTags = state.tags,
                        maybeTags = state.maybeTags,
                        onAdd = { showDeleteDialog.value = true },
                        onDeleteTag = {
                            onAction(AudioDetailAction.DeleteTag(it))
                        },
                        modifier = Modifier.padding(vertical = spacingHorizontal)
                    )

                    // --- General Info ---
                    Spacer(modifier = Modifier.height(spacingNormal))
                    // The title and FebID are both aligned inside one box, one at the start and
                    // one at the end, so they share a single row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = spacingHorizontal), // Padding for title row
                        contentAlignment = Alignment.TopStart
                    ) {
                        TitleText(
                            text = "General",
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = TextStyle(fontWeight = FontWeight.Bold)
                        )
                        LabelLightText(
                            text = "FebID:${state.febId}",
                            modifier = Modifier.align(Alignment.CenterEnd)
                        )
                    }
                    LineLight()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = spacingHorizontal),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText("Position", Modifier)
                        Spacer(modifier = Modifier.width(8.dp))
                        // The path takes all width left after the label via weight(1f) and is
                        // right-aligned. Tapping it only sends NavigateToFolder; the target folder
                        // is chosen by whoever handles that action.
                        BodyMainText(
                            text = state.path,
                            modifier = Modifier
                                .weight(1f)
                                .debouncedClickable {
                                    onAction(AudioDetailAction.NavigateToFolder)
                                },
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.primary,
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                    LineLight()

                    // Add the actual Audio info content
                    Spacer(modifier = Modifier.height(paddingNormal))
                    // musicData decides the layout. When it is null, the plain codec, channels,
                    // bitrate, sample-rate and duration blocks are shown. Otherwise the cover card
                    // shows the same five strings plus the artist, album and lyrics entries.
                    if (state.musicData == null) {
                        AudioInfoContent(
                            codecName = state.codecName,
                            channels = state.channels,
                            bitrate = state.bitrate,
                            sampleRate = state.sampleRate,
                            duration = state.duration

                        )
                    } else {
                        // The null check above lets the click lambdas read musicData's ids
                        // directly. info1 to info5 carry codec, channels, bitrate, sample rate and
                        // duration in that order. The lyrics click only raises the sheet flag.
                        MusicInfoContent(
                            data = state.musicData,
                            info1 = state.codecName,
                            info2 = state.channels,
                            info3 = state.bitrate,
                            info4 = state.sampleRate,
                            info5 = state.duration,
                            onArtistClick = {
                                onAction(AudioDetailAction.NavigateToArtistDetail(state.musicData.artistId))
                            },
                            onAlbumClick = {
                                onAction(AudioDetailAction.NavigateToAlbumDetail(state.musicData.albumId))
                            },
                            onLyricClick = { showBottomSheet.value = true },
                        )
                    }

                    // --- Remarks ---
                    Spacer(modifier = Modifier.height(spacingNormal)) // Spacer before remarks section
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = spacingHorizontal),
                            contentAlignment = Alignment.TopStart
                        ) {
                            TitleText(
                                text = "Remarks",
                                modifier = Modifier.align(Alignment.CenterStart),
                                style = TextStyle(fontWeight = FontWeight.Bold)
                            )
                            // The Edit link appears only for a non-blank remark. A blank remark
                            // (empty or whitespace only) gets the tappable placeholder further
                            // down instead. Checked case by case, exactly one way to open the
                            // remark dialog is on screen at any time.
                            val isEmpty = state.remark.isBlank()
                            when (isEmpty) {
                                true -> Unit
                                false -> {
                                    BodyMainText(
                                        stringResource(R.string.edit),
                                        modifier = Modifier.align(Alignment.CenterEnd)
                                            .debouncedClickable {
                                                showRemarkDialog.value = true
                                            }
                                    )
                                }
                            }
                        }
                        LineLight()


                        Spacer(modifier = Modifier.height(paddingNormal))
                        // Uses the same blank test as the title row. Blank shows a 64dp
                        // placeholder that opens the remark dialog; anything else shows the remark
                        // text at full width.
                        when (state.remark.isBlank()) {
                            true -> {
                                // The background is painted before the rounded border, and the
                                // whole box is the click target for opening the remark dialog.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(64.dp)
                                        .background(FebTheme.colors.container)
                                        .border(
                                            1.dp,
                                            FebTheme.colors.line,
                                            shape = RoundedCornerShape(6.dp)
                                        )
                                        .debouncedClickable {
                                            showRemarkDialog.value = true
                                        },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    BodySecondText(
                                        "Add Remarks", modifier = Modifier
                                            .align(Alignment.Center)
                                    )
                                }
                            }

                            false -> {
                                // The remark is shown as plain text. Editing it goes through the
                                // Edit link in the title row.
                                BodySecondText(text = state.remark, modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }

                // The dialog and the sheet are declared after the column, still inside the Success
                // branch, so none of them exist while the state is Error or Loading.
                if (showDeleteDialog.value) {
                    CenterDialog(
                        onDismissRequest = {
                            showDeleteDialog.value = false
                        },
                    ) {
                        // editTagsSection receives the whole state, the action callback and the
                        // flag, so that it can send actions and reset the flag from inside the
                        // dialog.
                        editTagsSection(state, onAction, showDeleteDialog)
                    }
                }

                if (showRemarkDialog.value) {
                    // onConfirm only sends OnRemarkChange with the entered text. The flag goes
                    // back to false only through onDismiss.
                    CenterTextFieldDialog(
                        onDismiss = {
                            showRemarkDialog.value = false
                        },
                        onConfirm = {
                            onAction(AudioDetailAction.OnRemarkChange(it))
                        }
                    )
                }

                if (showBottomSheet.value) {
                    // Passes the safe-content padding modifier and null positionally. Closing by
                    // dismiss resets the flag shared with the lyrics entry in the music card.
                    BottomSheet2(
                        onDismissRequest = {
                            showBottomSheet.value = false
                        },
                        modifier = Modifier.safeContentPadding(),
                        null,
                    ) {
                        // lyricSheet gets the flag, the Success state and the sheet's content
                        // scope.
                        lyricSheet(showBottomSheet, state, this)
                    }
                }
            }
        }
    }
}

/**
 * State-driven overload with no view model. The caller provides the state and handles every
 * action, including Back from the top bar. The two flags are remembered locally.
 */
@Composable
fun AudioDetailScreen(
    state: AudioDetailUiState,
    onAction: (AudioDetailAction) -> Unit,
) {
    // By parameter position, showMoreMenu becomes the remark-dialog flag and showInfoDialog
    // becomes the lyrics-sheet flag.
    var showMoreMenu = remember { mutableStateOf(false) }
    var showInfoDialog = remember { mutableStateOf(false) }

    ScaffoldDefault(
        title = stringResource(R.string.detail),
        onBackClick = { onAction(AudioDetailAction.Back) },
        content = {
            // The lyrics sheet and remark dialog of the content are driven by the two flags.
            renderAudioDetailContent(state, onAction, showInfoDialog, showMoreMenu)
        },
    )
}

/**
 * Plain audio section, used when the state has no music data. The caller's modifier is applied
 * only to the outer column.
 */
@Composable
internal fun AudioInfoContent(
    codecName: String,
    channels: String,
    bitrate: String,
    sampleRate: String,
    duration: String,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            text = "Audio",
            modifier = Modifier,
            style = TextStyle(fontWeight = FontWeight.Bold),
        )

        Spacer(modifier = Modifier.height(16.dp))


        // AudioInfo receives bitrate as definition and sampleRate as frequency. The background
        // with the medium shape comes before the padding, so the padding sits inside the painted
        // area.
        AudioInfo(
            codec = codecName,
            channel = channels,
            definition = bitrate,
            frequency = sampleRate,
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Duration gets its own container box with the same shape and padding, drawn 12dp below
        // the codec block.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            BodyLightText(
                text = duration,
                modifier = Modifier.align(Alignment.CenterStart),
            )
        }
    }

}

/**
 * Tag-editor panel. Tapping a chip in the added list calls onRemoveTag, tapping a suggested chip
 * calls onSelectTag, and the header button calls onClose. The caller owns both lists, so the panel
 * only changes when the caller passes new lists.
 */
@Composable
internal fun EditTags(
    musicTags: List<ImageLabel>,
    suggestedTags: List<ImageLabel>,
    onRemoveTag: (ImageLabel) -> Unit,
    onSelectTag: (ImageLabel) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Padding comes before background, so the outer 16dp margin is left unpainted and the
    // background covers only the inner area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close button and the title are stacked in one box. The title is centered on the full
        // width, so its position does not depend on the button's size.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                renderCloseIcon()
            }

            TitleText(
                text = stringResource(id = R.string.edit_label),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(fontWeight = FontWeight.Bold),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LabelLightText(
                text = stringResource(id = R.string.image_label_desc),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))

            LineLight()
            Spacer(modifier = Modifier.height(16.dp))

            BodyText(
                text = stringResource(id = R.string.label_added),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Wraps 128dp chips with 8dp gaps and 12dp between lines. For example, a 300dp-wide
            // row holds two chips (128 + 8 + 128 = 264dp), while a third would need 400dp.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                musicTags(
                    labels = musicTags,
                    onClick = onRemoveTag,
                    scope = this,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            BodyText(
                text = stringResource(id = R.string.other_possible_labels),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Same layout as the added list, but a tap here calls onSelectTag instead of
            // onRemoveTag.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                musicTags(
                    labels = suggestedTags,
                    onClick = onSelectTag,
                    scope = this,
                )
            }
        }

    }

}

/**
 * Emits one fixed-width MenuChip per label into the caller's FlowRow through the given scope. An
 * empty list emits nothing. Each chip's click lambda captures its own label, so onClick always
 * receives the tapped chip's ImageLabel. An empty displayName shows as "None".
 */
@Composable
internal fun musicTags(
    labels: List<ImageLabel>,
    onClick: (ImageLabel) -> Unit,
    scope: FlowRowScope,
    modifier: Modifier = Modifier,
) {

    // with(scope) puts the loop in the caller's FlowRowScope. Since the chips are emitted here,
    // they become direct children of that FlowRow.
    with(scope) {
        labels.fastForEach { tag ->
            val onCardClick = {
                onClick(tag)
            }
            MenuChip(
                text = tag.displayName.ifEmpty { "None" },
                enabled = true,
                onClick = onCardClick,
                modifier = Modifier.width(128.dp),
            )
        }
    }
}

// Filled chips for the tags already set; the close icon removes a tag.
@Composable
private fun RenderRemovableTags(tags: List<ImageLabel>, onRemove: (ImageLabel) -> Unit, scope: FlowRowScope) {
    // Each tag becomes a filled rounded chip. Only the 16dp close icon is clickable; the text is
    // not.
    scope.run {
        tags.forEach { label ->
            Row(
                modifier = Modifier
                    .background(FebTheme.colors.container, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = label.displayName,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Remembered with onRemove and label as keys, so the click lambda is reused across
                // recompositions and rebuilt only when either key changes.
                val removeClick = remember(onRemove, label) { { onRemove(label) } }
                ImmutableImage(
                    resId = AppR.mipmap.ic_close,
                    modifier = Modifier.size(16.dp).clickable(onClick = removeClick),
                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                )
            }
        }
    }
}

// Outlined chips for tags that can be added; the add icon adds a tag.
@Composable
private fun RenderAddableTags(tags: List<ImageLabel>, onAdd: (ImageLabel) -> Unit, scope: FlowRowScope) {
    // Each tag becomes an outlined rounded chip with a 1dp border in the container colour. Only
    // the 16dp add icon is clickable.
    scope.run {
        tags.forEach { tag ->
            Row(
                modifier = Modifier
                    .border(1.dp, FebTheme.colors.container, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // An empty displayName shows as empty text here, unlike the "None" fallback in
                // musicTags.
                Text(
                    text = tag.displayName,
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Keyed like the removable chips: the lambda is rebuilt only when onAdd or the tag
                // changes.
                val addClick = remember(onAdd, tag) { { onAdd(tag) } }
                ImmutableImage(
                    resId = AppR.mipmap.ic_add_action,
                    modifier = Modifier.size(16.dp).clickable(onClick = addClick),
                    colorFilter = ColorFilter.tint(FebTheme.colors.onContainer),
                )
            }
        }
    }
}

/**
 * Centered 12sp text in the tertiary colour, used for the three footer cells of the music card.
 */
@Composable
internal fun InfoText(message: String, modifier: Modifier = Modifier) {
    Text(
        text = message,
        modifier = modifier,
        color = FebTheme.colors.tertiaryText,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * The file's tags as removable chips followed by the suggested tags as addable chips, wrapping in
 * one flow row.
 */
@Composable
internal fun MusicTags(
    currentTags: List<ImageLabel>,
    maybeTags: List<ImageLabel>,
    onAdd: (ImageLabel) -> Unit,
    onDeleteTag: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both chip kinds go into one FlowRow, current tags first and then suggested ones, so a
    // suggested chip can share a line with the last current tag. With both lists empty, the row
    // has no children.
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RenderRemovableTags(currentTags, onDeleteTag, this)
        RenderAddableTags(maybeTags, onAdd, this)
    }
}

/**
 * Music card: a square cover with title, artist and album over a gradient, then an audio row, an
 * optional lyrics entry, and a three-cell footer with release time, duration and soundsCape. It
 * sends no actions itself; every click goes to the three callbacks.
 */
@Composable
internal fun MusicInfoContent(
    data: AudioDetailMusicData,
    info1: String,
    info2: String,
    info3: String,
    info4: String,
    info5: String,
    onArtistClick: () -> Unit,
    onAlbumClick: () -> Unit,
    onLyricClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing is kept as floats and turned into Dp with .dp where used: l is 16, m is 12, s is 8,
    // and thin is 0.5 for the divider width.
    val l = 16f
    val m = 12f
    val s = 8f
    val thin = 0.5f
    // clip comes before background and border, so the cover image's corners are cut to the same
    // medium shape as the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .border(1.dp, FebTheme.colors.line, MaterialTheme.shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) makes the cover as tall as it is wide, for example 328dp by 328dp. The
        // image, gradient and text column are stacked in that order.
        Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.TopStart) {
            // RemoteImage is given ic_default_album as its placeholder resource.
            RemoteImage(data.albumCover, Modifier.fillMaxSize(), placeholderRes = com.soltetec.diskpanda.R.mipmap.ic_default_album)
            // The gradient runs from transparent at the top to mainColor at the bottom. It is
            // drawn over the cover and under the text.
            Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colorResource(com.soltetec.diskpanda.R.color.transparent), colorResource(com.soltetec.diskpanda.R.color.mainColor)))))
            // The text block is pinned to the bottom of the cover, with 16dp side padding and 25dp
            // vertical padding.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = l.dp, vertical = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TitleText(data.title, Modifier.fillMaxWidth(), style = TextStyle(fontWeight = FontWeight.Bold))
                Spacer(Modifier.height(m.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The artist part depends on artistId, not on the name. A blank id hides the
                    // avatar and name even when artist has text.
                    if (data.artistId.isNotBlank()) {
                        UserAvatar(data.artist, data.artistCover, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(4.dp))
                        // weight(1f, false) lets the label take up to an equal share of the
                        // leftover width without filling it. When both artist and album are long,
                        // they split the row, each on one line.
                        LabelText(data.artist, Modifier.weight(1f, false).debouncedClickable(onClick = onArtistClick), style = TextStyle(textDecoration = TextDecoration.Underline), maxLines = 1)
                    }
                    if (data.albumName.isNotBlank()) {
                        // This 12dp spacer comes first even when the artist part is hidden, so the
                        // album block then starts 12dp in.
                        Spacer(Modifier.width(m.dp))
                        ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_music_album_guangpan, Modifier.size(l.dp))
                        Spacer(Modifier.width(4.dp))
                        LabelText(data.albumName, Modifier.weight(1f, false).debouncedClickable(onClick = onAlbumClick), style = TextStyle(textDecoration = TextDecoration.Underline), maxLines = 1)
                    }
                }
            }
        }

        // The "Audio" label sits at the start, and the AudioInfo line is right-aligned within the
        // remaining width.
        Row(Modifier.fillMaxWidth().padding(horizontal = m.dp, vertical = s.dp), verticalAlignment = Alignment.CenterVertically) {
            BodyText("Audio")
            Spacer(Modifier.width(s.dp))
            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // info1 to info4 are passed positionally, so their order has to match AudioInfo's
                // parameter order.
                AudioInfo(info1, info2, info3, info4, Modifier.align(Alignment.CenterEnd))
            }
        }

        LineLight()
        // The lyrics entry exists only for non-empty lyrics, and the whole row is the click
        // target. The divider above and the divider below are both drawn either way.
        if (data.lyric.isNotEmpty()) {
            Box(Modifier.fillMaxWidth().padding(horizontal = m.dp, vertical = s.dp).debouncedClickable(onClick = onLyricClick), contentAlignment = Alignment.TopStart) {
                BodyText(stringResource(R.string.lyric), modifier = Modifier.align(Alignment.CenterStart))
                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_right_arrow, Modifier.size(l.dp).align(Alignment.CenterEnd))
            }
        }
        LineLight()
        // The footer is 40dp high. Three equal-weight cells share the width left after two 0.5dp
        // full-height dividers; for example, 301dp wide gives 100dp per cell.
        Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            InfoText(data.releaseTime, Modifier.weight(1f))
            Spacer(Modifier.width(thin.dp).background(FebTheme.colors.line).fillMaxHeight())
            InfoText(info5, Modifier.weight(1f))
            Spacer(Modifier.width(thin.dp).background(FebTheme.colors.line).fillMaxHeight())
            InfoText(data.soundsCape, Modifier.weight(1f))
        }
    }
}
