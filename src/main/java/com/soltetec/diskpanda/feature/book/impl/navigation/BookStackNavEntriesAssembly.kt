/*
 * Adds the book stack's directory entry and read-session entry to a Navigation 3 entry provider,
 * sharing one navigator between them.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.bookDirsEntry
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.readSessionEntry

fun EntryProviderScope<NavKey>.assembleBookStackNavEntries(
    navigator: Navigator,
    sessionArgsPort: ReadSessionArgsPort,
    hostPort: BookStackNavEntriesHostPort,
) {
    bookDirsEntry(navigator)
    // Overlay requests from the read session are not handled here; each is forwarded, together
    // with the same navigator, to the host port's routeReadSessionOverlay.
    readSessionEntry(
        navigator = navigator,
        sessionArgsPort = sessionArgsPort,
        routeOverlay = { request: ReadSessionOverlayRequest ->
            hostPort.routeReadSessionOverlay(navigator, request)
        },
    )
}
