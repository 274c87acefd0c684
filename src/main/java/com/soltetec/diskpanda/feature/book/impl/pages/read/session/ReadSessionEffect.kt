/*
 * One-off events that a read session emits for the screen to act on: show a toast or an overlay
 * request, navigate with a BookDirsNavKey, or leave the session.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.session

import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

sealed interface ReadSessionEffect {
    data class ShowToast(val message: String) : ReadSessionEffect
    data class ShowOverlay(val request: ReadSessionOverlayRequest) : ReadSessionEffect
    data class NavigateBookDirs(val key: BookDirsNavKey) : ReadSessionEffect
    data object ExitSession : ReadSessionEffect
}
