/*
 * Registers the read-session navigation entry with an immersive system UI policy. It asks the args
 * port for the session's arguments; if none come back, it navigates back instead of showing the
 * screen. While shown, it marks the session visible and puts the overlay router on a shared
 * bridge. It undoes both and clears dialog callbacks when the entry leaves composition.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyMetadata
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionScreen
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadSessionOverlayNavBridge

/**
 * 阅读会话 Nav3 入口；参数经 [ReadSessionArgsPort] 传递，
 * [ReadSessionNavKey] 仅保留轻量 [ReadSessionNavKey.sessionId]。
 */
fun EntryProviderScope<NavKey>.readSessionEntry(
    navigator: Navigator,
    sessionArgsPort: ReadSessionArgsPort,
    routeOverlay: (ReadSessionOverlayRequest) -> Unit,
) {
    entry<ReadSessionNavKey>(
        metadata = SystemUiPolicyMetadata.systemUiPolicy(SystemUiPolicy.Immersive),
    ) { key ->
        val args = sessionArgsPort.consume(key.sessionId)
        if (args == null) {
            // Keyed on sessionId, so the back navigation starts once per session rather than on
            // every recomposition.
            LaunchedEffect(key.sessionId) {
                navigator.goBack()
            }
            // Returning early keeps the effect and screen below from running without args.
            return@entry
        }
        DisposableEffect(key.sessionId) {
            sessionArgsPort.setNav3ReadSessionVisible(true)
            ReadSessionOverlayNavBridge.navigateOverlay = routeOverlay
            onDispose {
                sessionArgsPort.setNav3ReadSessionVisible(false)
                // The bridge field is shared, so it is nulled here to stop routing overlays
                // through this entry after disposal.
                ReadSessionOverlayNavBridge.navigateOverlay = null
                ReadSessionDialogCallbacks.clear()
            }
        }
        ReadSessionScreen(
            args = args,
            onExitReadSession = {
                sessionArgsPort.release(key.sessionId)
                navigator.goBack()
            },
            onNavigateDestination = navigator::navigate,
            routeOverlay = routeOverlay,
        )
    }
}
