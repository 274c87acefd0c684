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

@Composable
fun AudioDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: AudioDetailViewModel = hiltViewModel(),
    onNavigateToLogin: () -> Unit,
    onNavigateToHome: () -> Unit,
    onBack: () -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The remark dialog and lyrics sheet flags live here rather than inside Success, so they
    // survive a switch to Loading or Error and reopen their dialogs once Success returns if they
    // were left true.
    val showAddRemarkDialog = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // Actions go straight to the view model through the bound reference; the screen only holds the
    // show/hide flags for dialogs and the bottom sheet.
    renderAudioDetailContent(state.value, viewModel::onAction, showBottomSheet, showAddRemarkDialog)
}

@Composable
private fun renderAudioDetailContent(
    state: AudioDetailUiState, onAction: AudioPageActionBehavior,
    showBottomSheet: MutableState<Boolean>, showRemarkDialog: MutableState<Boolean>
) {
    // The outer box scrolls vertically, so children get unbounded height; fillMaxSize on the
    // loading and content children fills only the width in that direction.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is AudioDetailUiState.Error -> {
                // Retry asks the view model to load again; the message shown comes from the error
                // state.
                LoadErrorContent(
                    onRetry = { onAction(AudioDetailAction.Reload) },
                    errorMsg = state.msg
                )
            }

            AudioDetailUiState.Loading -> {
                LoadingContent(
                    modifier = Modifier.fillMaxSize()
                )
            }

            is AudioDetailUiState.Success -> {
                val paddingNormal: Dp = 16.dp
                val spacingHorizontal = 12.dp
                val spacingNormal: Dp = 20.dp

                // Remembered inside the Success branch, so this flag is dropped whenever the state
                // leaves Success (for example on a reload into Loading) and starts false again on
                // the next Success.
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
                        // The three false flags are positional; their meaning is fixed by
                        // FileIcon's parameter order, so reordering that signature would silently
                        // change this icon.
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
                    // Removing a tag goes straight to the view model with the tag value, with no
                    // confirmation step.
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
                        // Placed at CenterEnd in the same box as the title, so a long FebID can
                        // overlap the "General" title; the box does not split the width between
                        // them.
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
                        // Weight 1 makes the path take the rest of the row after the label and
                        // spacer, with right-aligned text; a long path wraps instead of pushing
                        // the label off screen.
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
                    // Without parsed music metadata only the technical stream fields are shown;
                    // with it, the music view adds cover clipping, calligraphy and lyrics actions.
                    if (state.musicData == null) {
                        AudioInfoContent(
                            codecName = state.codecName,
                            channels = state.channels,
                            bitrate = state.bitrate,
                            sampleRate = state.sampleRate,
                            duration = state.duration

                        )
                    } else {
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
                            val isEmpty = state.remark.isBlank()
                            // The Edit link appears only when a remark already exists; with a
                            // blank remark (empty or whitespace only) the header stays bare and
                            // the placeholder box below opens the dialog instead, so exactly one
                            // entry point to the remark dialog is shown at a time.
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
                        // Same blank test as the header above; keep both in step, otherwise a
                        // remark could show neither the Edit link nor the placeholder, or both.
                        when (state.remark.isBlank()) {
                            true -> {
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
                                BodySecondText(text = state.remark, modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }

                // Dialogs are placed after the main column, still inside the Success branch, so
                // they can use the Success-typed state directly.
                if (showDeleteDialog.value) {
                    CenterDialog(
                        onDismissRequest = {
                            showDeleteDialog.value = false
                        },
                    ) {
                        editTagsSection(state, onAction, showDeleteDialog)
                    }
                }

                // The dialog stays open after confirm; only onDismiss clears the flag, so closing
                // after submit depends on CenterTextFieldDialog calling onDismiss.
                if (showRemarkDialog.value) {
                    CenterTextFieldDialog(
                        onDismiss = {
                            showRemarkDialog.value = false
                        },
                        onConfirm = {
                            onAction(AudioDetailAction.OnRemarkChange(it))
                        }
                    )
                }

                // Both onDismissRequest and the content's own onDismiss clear the same flag, so
                // either path closes the sheet.
                if (showBottomSheet.value) {
                    BottomSheet2(
                        onDismissRequest = {
                            showBottomSheet.value = false
                        },
                        modifier = Modifier.safeContentPadding(),
                        null,
                    ) {
                        lyricSheet(showBottomSheet, state, this)
                    }
                }
            }
        }
    }
}

/**
 * Stateless apart from the two menu/dialog flags; all data comes from state and every user action
 * goes out through onAction.
 */
@Composable
fun AudioDetailScreen(
    state: AudioDetailUiState,
    onAction: (AudioDetailAction) -> Unit,
) {
    // Held with remember so the flags survive recomposition; the MutableState objects themselves
    // are passed down, letting AudioDetailBody both read and flip them.
    var showMoreMenu = remember { mutableStateOf(false) }
    var showInfoDialog = remember { mutableStateOf(false) }

    // Back navigation always sends NavigationBack with showHome = false, so leaving this screen
    // never asks for the home screen.
    ScaffoldDefault(
        title = stringResource(R.string.detail),
        onBackClick = { onAction(AudioDetailAction.Back) },
        content = {
            // The lyrics sheet and remark dialog of the content are driven by the two flags.
            renderAudioDetailContent(state, onAction, showInfoDialog, showMoreMenu)
        },
    )
}
