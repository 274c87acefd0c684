/*
 * Registers the navigation entries for the dialogs, bottom sheets and end sheets shown over
 * playback, each tied to its nav key type and scene strategy. Entries whose key carries a session
 * or request id read shared state from a store with peek while they stay composed. They consume or
 * discard that state when they leave composition. If the state is already gone, the entry pops
 * itself off the back stack instead of drawing. Host-specific pieces such as icons, toasts and the
 * playback port come from rememberPlaybackCompositionPorts.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.rememberEndSheetBackHandler
import com.soltetec.diskpanda.feature.playback.api.navigation.CastPlayListNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.ChoosePlayCastNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackTrafficLowDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.PlayerSettingDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.InPlayerAudioTrackOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlay
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TrafficLowOverlayContent
import com.soltetec.diskpanda.feature.playback.impl.di.rememberPlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreen
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSessionStore
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastPendingHandlers
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastScreen
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

/**
 * 播放内浮层 composable entry：ModalBottomSheet / EndSheet 类弹窗。
 */
fun EntryProviderScope<NavKey>.playbackDialogEntries(
    navigator: Navigator,
    onOpenTrafficFlow: () -> Unit,
) {
    // The two delegated groups add their own entries to this same scope before the ones defined
    // below.
    playbackOverlayEntries(navigator)
    playbackAppBoundOverlayEntries(navigator)

    // Shown as a bottom sheet with the TallContent spec; its data lives in
    // CastPlayListSessionStore under key.sessionId.
    entry<CastPlayListNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(
            spec = BottomSheetNavSpec.TallContent,
        ),
    ) { key ->
        val ports = rememberPlaybackCompositionPorts()
        // Both this disposal and onClose consume the session, so the session is cleared however
        // the sheet leaves, including system back.
        DisposableEffect(key) {
            onDispose { CastPlayListSessionStore.consume(key.sessionId) }
        }
        // Peek keeps the session in the store across recompositions; it is consumed when the
        // entry leaves composition, so the screen survives being recomposed while open.
        val session = CastPlayListSessionStore.peek(key.sessionId)
        // With no session, nothing is drawn; the LaunchedEffect keyed on sessionId calls goBack
        // once rather than on every recomposition.
        if (session == null) {
            // Session already gone: close this sheet
            LaunchedEffect(key.sessionId) { navigator.goBack() }
            return@entry
        }
        CastPlayListScreen(
            session = session,
            onClose = {
                CastPlayListSessionStore.consume(key.sessionId)
                navigator.goBack()
            },
            onShowToast = remember(ports.runtimePort) { ports.runtimePort::showShortToast },
        )
    }

    // A plain dialog offering play or add; the pending listener is stored under key.requestId.
    entry<ChoosePlayCastNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key ->
        val ports = rememberPlaybackCompositionPorts()
        DisposableEffect(key) {
            onDispose { ChoosePlayCastPendingHandlers.consume(key.requestId) }
        }
        // The listener may be null (already consumed or never registered); the buttons still
        // consume the request and close the dialog.
        val listener = ChoosePlayCastPendingHandlers.peek(key.requestId)
        val castHostPort = ports.castHostPort
        ChoosePlayCastScreen(
            playIconRes = castHostPort.choosePlayIconRes(),
            addIconRes = castHostPort.chooseAddIconRes(),
            closeIconRes = castHostPort.chooseCloseIconRes(),
            onPlayClick = {
                listener?.onPlay()
                ChoosePlayCastPendingHandlers.consume(key.requestId)
                navigator.goBack()
            },
            onAddClick = {
                listener?.onAdd()
                ChoosePlayCastPendingHandlers.consume(key.requestId)
                navigator.goBack()
            },
            onCloseClick = {
                ChoosePlayCastPendingHandlers.consume(key.requestId)
                navigator.goBack()
            },
        )
    }

    // Drawing is delegated to playbackTrafficLowContent, which is internal and can be reused
    // outside this scope.
    entry<PlaybackTrafficLowDialogNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key ->
        playbackTrafficLowContent(navigator, onOpenTrafficFlow, key)
    }

    entry<PlayerSettingDialogNavKey>(
        metadata = EndSheetSceneStrategy.endSheet(),
    ) { key ->
        val ports = rememberPlaybackCompositionPorts()
        // The close action comes from rememberEndSheetBackHandler and is passed as onClose, so
        // closing goes through the end-sheet back handling for this navigator.
        val onClose = rememberEndSheetBackHandler(navigator)
        PlayerSettingOverlay(
            originUrl = key.originUrl,
            isHls = key.isHls,
            onClose = onClose,
            videoPlaybackPort = ports.videoPlaybackHostPort,
            windowCoordinator = PlaybackFloatingWindowPolicy.shared,
        )
    }

    entry<InPlayerAudioTrackDialogNavKey>(
        metadata = EndSheetSceneStrategy.endSheet(),
    ) { key ->
        val onClose = rememberEndSheetBackHandler(navigator)
        // Unlike the cast sheet, onDismiss does not discard the session itself; the discard
        // happens only here, when the entry leaves composition.
        DisposableEffect(key) {
            onDispose { VideoPlaybackDialogSessionStore.discardInPlayerAudioTrack(key.sessionId) }
        }
        val session = VideoPlaybackDialogSessionStore.peekInPlayerAudioTrack(key.sessionId)
        if (session == null) {
            // Session already gone: close this sheet
            LaunchedEffect(key.sessionId) { navigator.goBack() }
            return@entry
        }
        InPlayerAudioTrackOverlay(
            kind = session.kind,
            bundle = session.arguments,
            onDismiss = onClose,
        )
    }
}

/**
 * Draws the low-traffic dialog: dismiss just pops it, while "more" pops it and then opens the
 * traffic flow.
 */
@Composable
internal fun playbackTrafficLowContent(
    navigator: Navigator,
    onOpenTrafficFlow: () -> Unit,
    key: PlaybackTrafficLowDialogNavKey,
) {
    val runtimePort = rememberPlaybackCompositionPorts().runtimePort
    TrafficLowOverlayContent(
        onDismiss = remember(navigator) { navigator::goBack },
        onMoreClick = {
            navigator.goBack()
            onOpenTrafficFlow()
        },
        firstIndex = runtimePort.trafficLowCloseIconRes(),
        secondIndex = runtimePort.trafficLowBannerIconRes(),
    )
}
