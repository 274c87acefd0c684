/*
 * Shows a sheet of actions for one music file and sends each tapped action on its way. The screen
 * reads the view model's state and its one-off events. It wraps the list in a loading dialog and a
 * loading container. Taps are split up here: adding to a list and opening details go to the caller
 * with the file's fid, and removal first asks for confirmation. Every other action goes on to the
 * view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType

@Composable
internal fun MusicFileMoreScreen(
    viewModel: MusicFileMoreViewModel,
    onDismiss: () -> Unit,
    onAddToMusicList: (String) -> Unit = {},
    onDetail: (String) -> Unit = {},
    onShowToast: (String) -> Unit = {},
) {
    // Collection only runs while the lifecycle is at least STARTED, so state changes made in the
    // background are picked up when the screen returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Only the dismiss and toast callbacks go to the event effect. The add-to-list and detail
    // callbacks are called straight from the click handling below.
    MusicFileMoreEventEffect(
        events = viewModel.events,
        onDismiss = onDismiss,
        onShowToast = onShowToast,
    )

    // The loading flag is a writable property on the view model. Dismissing the dialog sets it to
    // false directly.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
    ) {
        // The sheet is at least 250dp tall, with only its top corners rounded. The trailing lambda
        // gets the loaded value, and its data is the MusicFileMoreUiState passed to the content.
        LoadingContainer(
            result = uiState,
            onRetry = {},
            modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 250.dp)
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
        ) { success ->
            val showRemoveDialog = remember { mutableStateOf(false) }
            MusicFileMoreScreenContent(
                uiState = success.data,
                onAction = { action ->
                    // Navigation and removal confirmation are handled here; everything else goes to the view model.
                    when (action) {
                        is MusicFileMoreAction.ActionClick -> {
                            // Each of the three branches below returns from the onAction lambda
                            // early. Because of this, those types never reach viewModel.onAction
                            // as an ActionClick. For example, tapping DETAIL calls onDetail with
                            // the current fid and nothing else.
                            when (action.type) {
                                MusicFileMoreType.ADD_TO_MUSIC_LIST -> {
                                    onAddToMusicList(viewModel.getFid())
                                    return@MusicFileMoreScreenContent
                                }
                                MusicFileMoreType.DETAIL -> {
                                    onDetail(viewModel.getFid())
                                    return@MusicFileMoreScreenContent
                                }
                                MusicFileMoreType.REMOVE_FROM_MUSIC_LIST -> {
                                    // This only opens the confirmation dialog. The actual removal
                                    // is sent from its confirm button.
                                    showRemoveDialog.value = true
                                    return@MusicFileMoreScreenContent
                                }
                                else -> Unit
                            }
                            // This is reached only for types that match none of the branches
                            // above.
                            viewModel.onAction(action)
                        }
                        else -> viewModel.onAction(action)
                    }
                },
            )

            // The flag is held with remember inside the content lambda, so it starts out false
            // again whenever that content is recreated. Confirming sends
            // ConfirmRemoveFromMusicList, and dismissing clears the flag.
            if (showRemoveDialog.value) {
                MessageHintDialog(
                    message = stringResource(R.string.remove_from_playlist),
                    title = "",
                    onDismiss = { showRemoveDialog.value = false },
                    onConfirm = {
                        viewModel.onAction(MusicFileMoreAction.ConfirmRemoveFromMusicList)
                    },
                )
            }
        }
    }
}

@Composable
internal fun MusicFileMoreScreenContent(
    uiState: MusicFileMoreUiState,
    onAction: (MusicFileMoreAction) -> Unit,
) {
    // The nested-scroll interop connection lets this list scroll together with a View-based parent
    // that hosts the sheet.
    LazyColumn(
        modifier =
        Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
        }
        // Each row comes from one entry in uiState.actions, in list order. No key is given, so
        // rows are identified by their position.
        items(uiState.actions) { item ->
            Row(
                modifier =
                Modifier
                    .debouncedClickable {
                        // The click is debounced, so quick repeated taps do not start the same
                        // action many times. The row sends only the action's type.
                        onAction(MusicFileMoreAction.ActionClick(item.type))
                    }
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is fixed at 16dp and sits 8dp before the title. The title text is
                // looked up from the entry's string resource id.
                ImmutableImage(
                    resId = item.iconResId,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                BodyText(stringResource(item.titleResId))
            }
        }
    }
}

@DevicePreviews
@Composable
private fun MusicFileMoreScreenPreview() {
    FebTheme {
    }
}
