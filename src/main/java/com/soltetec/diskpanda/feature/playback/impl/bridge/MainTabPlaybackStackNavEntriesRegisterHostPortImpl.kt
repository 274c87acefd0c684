/*
 * Registers the playback feature's navigation entries into the main tab's stack: the video
 * playback screen, its dialogs and its full-screen pages. Each entry is wired to the navigator and
 * to injected ports for session arguments, file selection and pay-success handling. The entry
 * builders therefore receive these dependencies as arguments instead of resolving them.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.playback.api.bridge.MainTabPlaybackStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackPaySuccessBridgeHostPort
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavHostCallbacks
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.navigation.playbackDialogEntries
import com.soltetec.diskpanda.feature.playback.impl.navigation.playbackFeatureFullScreenEntries
import com.soltetec.diskpanda.feature.playback.impl.navigation.routePlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.navigation.videoPlaybackEntry
import javax.inject.Inject

class MainTabPlaybackStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val sessionArgsPort: VideoPlaybackSessionArgsPort,
    private val fileSelectPort: PlaybackFileSelectPort,
    private val paySuccessBridgeHostPort: VideoPlaybackPaySuccessBridgeHostPort,
) : MainTabPlaybackStackNavEntriesRegisterHostPort {
    override fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // Overlay requests raised by the playback screen are routed through the navigator together
        // with the file select port. The pay-success bridge's start and stop go in as method
        // references, so the entry's host callbacks reach this one injected instance.
        scope.videoPlaybackEntry(
            navigator,
            sessionArgsPort,
            { request: VideoPlaybackOverlayRequest ->
                navigator.routePlaybackOverlayRequest(
                    request,
                    fileSelectPort,
                )
            },
            VideoPlaybackNavHostCallbacks(
                paySuccessBridgeHostPort::start,
                paySuccessBridgeHostPort::stop,
            ),
        )
        // The dialog entries receive a lambda that navigates to TrafficFlowNavKey, the account
        // feature's key, whenever they need that screen.
        scope.playbackDialogEntries(
            navigator,
            { navigator.navigate(TrafficFlowNavKey) },
        )
        scope.playbackFeatureFullScreenEntries(
            navigator,
        )
    }
}
