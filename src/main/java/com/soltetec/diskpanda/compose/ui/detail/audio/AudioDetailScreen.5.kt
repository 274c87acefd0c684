package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.compose.ui.account.AudioDetailBody
import com.soltetec.diskpanda.compose.ui.account.AudioDetailContent
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.view.vm.AudioDetailAction
import com.soltetec.diskpanda.view.vm.AudioDetailUiState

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
        navigationCall = { onAction(AudioDetailAction.NavigationBack(showHome = false)) },
        content = {
            AudioDetailContent(
                state = state,
                onAction = onAction,
            )
        },
        floatingActionButton = {
            AudioDetailBody(
                state = state,
                onAction = onAction,
                mediaInfoDialogVisible = showInfoDialog,
                moreMenuExpanded = showMoreMenu,
            )
        },
    )
}
