/*
 * Shows the quality choices for one video session as a list, with an optional Auto row above the
 * concrete qualities. State and one-off events come from a VideoQualityViewModel built by its Hilt
 * assisted factory from the session; taps go to the ViewModel, which answers with events. The
 * composable turns those events into the host's callbacks, VIP and mobile data prompts through the
 * channel hint router, or toasts, and closes itself after a quality is chosen.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

@Composable
fun VideoQualityOverlay(
    session: VideoPlaybackDialogSessionStore.VideoQualitySession,
    runtimePort: PlaybackRuntimePort,
    channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    navigator: Navigator,
    onQualitySelected: (DownloadUrlEntry, Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed by the session's hash so a different session gets its own ViewModel instance instead
    // of the one already stored under the owner, while the same session reuses it across
    // recompositions.
    val viewModel = hiltViewModel<VideoQualityViewModel, VideoQualityViewModel.Factory>(
        key = "video_quality_${session.hashCode()}",
    ) { factory ->
        factory.create(session)
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    ObserveAsEvents(flow = viewModel.events) { event ->
        when (event) {
            is VideoQualityEvent.QualitySelected -> {
                // The choice is reported before dismissing, so the caller receives it while the
                // overlay is still in place.
                onQualitySelected(event.entry, event.selectAuto)
                onDismiss()
            }
            VideoQualityEvent.Dismiss -> onDismiss()
            VideoQualityEvent.ShowVipUpgrade -> channelMsgHintRouterPort.open(
                context = context,
                message = "This quality is available to VIP members.",
                hideNegative = true,
            )
            VideoQualityEvent.ShowNoHighData -> channelMsgHintRouterPort.openMobileDataConfirm(
                context,
                "Playing this quality uses mobile data.",
            ) { }
            is VideoQualityEvent.Toast -> runtimePort.showShortToast(event.message)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(PlayerSettingColors.Background)
            .padding(vertical = 8.dp),
    ) {
        Text(
            text = state.fileName,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 10.dp),
            color = PlayerSettingColors.TextPrimary,
            fontSize = 15.sp,
            maxLines = 1,
        )
        // The hint line is left out entirely when speedHint is null.
        state.speedHint?.let {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = PlayerSettingColors.TextHint,
                fontSize = 12.sp,
            )
        }
        // weight(1f) gives the list the height left under the title and hint, so a long list
        // scrolls inside it.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // The Auto row's highlight comes from autoRowSelected, a separate field from
            // selectAuto, which drives the concrete rows.
            if (state.autoSectionVisible) {
                item {
                    Text(
                        text = state.autoQualityText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (state.autoRowSelected) PlayerSettingColors.ChipSelected else Color.Transparent)
                            .clickable(onClick = viewModel::onAutoClick)
                            .padding(16.dp, 12.dp),
                        color = if (state.autoRowSelected) Color(0xFF4A9EFF) else PlayerSettingColors.TextPrimary,
                        fontSize = 14.sp,
                    )
                }
            }
            itemsIndexed(state.urls) { index, item ->
                val selected = !state.selectAuto && index == state.selectedIndex
                Text(
                    text = item.quality.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (selected) PlayerSettingColors.ChipSelected else Color.Transparent)
                        .clickable { viewModel.onQualityClick(item) }
                        .padding(16.dp, 12.dp),
                    color = if (selected) Color(0xFF4A9EFF) else PlayerSettingColors.TextPrimary,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
