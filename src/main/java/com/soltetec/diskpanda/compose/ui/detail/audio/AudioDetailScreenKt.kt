@file:JvmName("AudioDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.detail.audio

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope as localNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.vm.AudioDetailAction
import com.soltetec.diskpanda.view.vm.AudioDetailEvent
import com.soltetec.diskpanda.view.vm.AudioDetailUiState
import com.soltetec.diskpanda.view.vm.AudioDetailViewModel

@Composable
fun AudioDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    saveResult: ResultRecipient<EditAudioDetailScreenDestination, MusicInfo>,
    fileModel: FilePreviewModel
) {
    // The view model comes from Hilt and is scoped to this destination, so it outlives
    // recomposition.
    val audioModel = hiltViewModel<AudioDetailViewModel>()

    val state by audioModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Reload the details once the edit screen reports a saved result
    val savedAction: (MusicInfo) -> Unit = remember(audioModel) {
        {
            audioModel.onAction(AudioDetailAction.Reload)
        }
    }
    // The listener ignores the returned MusicInfo and only triggers a reload, so the shown details
    // come from the view model and not from the edit screen's payload.
    saveResult.onResult(onValue = savedAction)

    // Events are consumed once each, so an OpenUrl is not repeated when the screen recomposes.
    ObserveAsEvents(audioModel.eventChannelFlow) { event ->
        when (event) {
            is AudioDetailEvent.NavigateToFolder -> navigateFromEvent(context, event)
        }
    }
    // Descendants read the navigation animation scope from this local, so the body and its
    // children can animate against the current destination without the scope being passed to each
    // one.
    CompositionLocalProvider(localNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        AudioDetailBody(audioModel, context, navigator, state)
    }
}

@Composable
private fun AudioDetailBody(
    audioModel: AudioDetailViewModel, context: Context, navigator: DestinationsNavigator, state: AudioDetailUiState
) {
    // Local play state is never changed in the shown code, so both layouts always receive false
    // here.
    val isPlaying = remember { mutableStateOf(false) }

    val isLandscapeMode = isInLandscapeMode()

    val width = LocalWindowInsets.current
    ScaffoldDefault(
        title = stringResource(R.string.feeds_detail),
        onBackClick = {
            audioModel.onAction(AudioDetailAction.Back)
        },
        actions = {
            TextButton(onClick = {
                if (state is AudioDetailUiState.Success) {
                    // Missing music fields become empty strings, so the edit screen always gets
                    // non-null text even when the metadata has not loaded.
                    val args = EditAudioDetailScreenArgs(
                        fid = state.fid,
                        cover = state.cover,
                        title = state.musicData?.title ?: "",
                        artist = state.musicData?.artist ?: "",
                        albumName = state.musicData?.albumName ?: "",
                        soundsCape = state.musicData?.soundsCape ?: ""
                    )
                    audioModel.onAction(AudioDetailAction.EditClicked(args = args))
                }
            }) {
                Text(text = stringResource(R.string.edit), color = Color.Black)
            }
        }
    ) {
        if (isLandscapeMode) {
            LandscapeAudioDetailBody(
                isPlaying = isPlaying.value,
                audioDetailUiState = state,
                context = context,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(width)
            )
        } else {
            // In portrait, all scaffold insets apply; in landscape only the top inset does, and
            // both then add the window insets.
            PortraitAudioDetailBody(
                isPlaying = isPlaying.value,
                audioDetailUiState = state,
                context = context,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(width)
            )
        }
    }
}
