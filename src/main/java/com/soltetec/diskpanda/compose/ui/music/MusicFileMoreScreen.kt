/*
 * Renders the action sheet for one music file: a small bar at the top and a list of actions taken
 * from MusicFileMoreViewModel's state. Clicks go to handleMoreAction, which does the UI-side work
 * for some action types (opening a dialog or the audio detail, or asking to confirm a removal) and
 * then always forwards the action to the view model. The sheet closes through the caller's
 * listener, either right after that UI-side work or when the view model emits a Dismiss event.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.platform.openAudioDetail
import com.soltetec.diskpanda.view.fragment.AddToMusicListDialog

@Composable
fun MusicFileMoreScreen(
    viewModel: MusicFileMoreViewModel,
    dismissListener: () -> Unit
) {
    // uiState is a Result that is passed to LoadingContainer. The content lambda receives the
    // Result.Success value, and the retry passed here does nothing.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A Dismiss event from the view model closes the sheet through dismissListener.
    ObserveAsEvents(viewModel.eventChannelFlow) { handleMoreEvent(dismissListener, it) }

    LoadingDialogContainer(
        viewModel.loading,
        { resetLoading(viewModel) }
    ) {
        val modifier = Modifier
            .fillMaxWidth()
            .heightIn(250.dp)
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )

        LoadingContainer(
            state.value,
            {},
            modifier,
        ) {
            renderSuccess(context, viewModel, dismissListener, it)

        }
    }
}

@Composable
private fun renderSuccess(
    context: Context,
    model: MusicFileMoreViewModel,
    onDismiss: () -> Unit,
    success: Result.Success<MusicFileMoreUiState>
) {
    // The confirmation flag is remembered in this composable, so it starts again at false whenever
    // this success content leaves composition and returns.
    val showRemoveConfirm = remember { mutableStateOf(false) }
    MusicFileMoreScreenContent(success.data) { action ->
        handleMoreAction(context, model, onDismiss, showRemoveConfirm, action)
    }

    // Confirming only sends ConfirmRemoveFromMusicList; in this code, only the dialog's onDismiss
    // clears the flag.
    if (showRemoveConfirm.value) {
        MessageHintDialog(
            title = stringResource(R.string.remove_from_playlist),
            message = "",
            onConfirm = { confirmRemoveFromMusicList(model) },
            onDismiss = { hideRemoveDialog(showRemoveConfirm) }
        )
    }
}

private fun resetLoading(model: MusicFileMoreViewModel) {
    model.loading = false
}

private fun confirmRemoveFromMusicList(model: MusicFileMoreViewModel) {
    model.onAction(MusicFileMoreAction.ConfirmRemoveFromMusicList)
}
private fun hideRemoveDialog(
    showRemoveConfirm: androidx.compose.runtime.MutableState<Boolean>,
) {
    showRemoveConfirm.value = false
}

private fun handleMoreEvent(
    onDismiss: () -> Unit,
    event: MusicFileMoreEvent
) {
    when (event) {
        MusicFileMoreEvent.Dismiss -> onDismiss()
    }
}

/**
 * ADD_TO_MUSIC_LIST opens AddToMusicListDialog for model.fid through the hosting activity (skipped
 * when there is none), then dismisses. DETAIL opens the audio detail with a default
 * FilePreviewModel that has only fid assigned, then dismisses. REMOVE_FROM_MUSIC_LIST shows the
 * confirmation instead of dismissing. Other types and other action kinds do nothing here.
 */
private fun handleMoreAction(
    context: Context,
    model: MusicFileMoreViewModel,
    onDismiss: () -> Unit,
    showRemoveConfirm: androidx.compose.runtime.MutableState<Boolean>,
    action: MusicFileMoreAction
) {
    if (action is MusicFileMoreAction.ActionClick) {
        when (action.type) {
            MusicFileMoreType.ADD_TO_MUSIC_LIST -> {
                context.getActivity()
                    ?.showDialogFragment(
                        AddToMusicListDialog.newInstance(model.fid, false)
                    )
                onDismiss.invoke()
            }

            MusicFileMoreType.DETAIL -> {
                val preview = FilePreviewModel()
                preview.fid = model.fid
                openAudioDetail(context, preview)
                onDismiss.invoke()
            }

            MusicFileMoreType.REMOVE_FROM_MUSIC_LIST -> {
                showRemoveConfirm.value = true
            }
            else -> Unit
        }
    }
    // Runs for every action, after the UI-side handling above, so the view model also receives the
    // clicks that opened dialogs or screens.
    model.onAction(action)
}

// Header shown above the action list
@Composable
private fun moreItemContent(scope: LazyItemScope) {
    // fillParentMaxWidth needs the LazyItemScope, which is why the scope is passed in. The 32×4dp
    // rounded bar is centred across the list's width.
    with(scope) {
        Box(
            modifier = Modifier.fillParentMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(width = 32.dp, height = 4.dp)
                    .background(MaterialTheme.colorScheme.outline, RoundedCornerShape(2.dp))
            )
        }
    }
}

@Composable
private fun MusicFileMoreScreenContent(
    state: MusicFileMoreUiState,
    onAction: (MusicFileMoreAction) -> Unit
) {
    // rememberNestedScrollInteropConnection passes this list's nested scrolling on to an enclosing
    // Android View, so a View-based container can react to the scroll.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            moreItemContent(this)
        }
        // One tappable row per action in the state, showing its icon and title. A tap only reports
        // ActionClick with that row's type.
        items(state.actions) { item ->
            Row(
                modifier = Modifier
                    .debouncedClickable {
                        onAction(MusicFileMoreAction.ActionClick(item.type))
                    }
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    item.iconId,
                    Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                BodyText(stringResource(item.titleId))
            }
        }
    }
}
