/*
 * The outcomes the photo screen can show for a refresh are cached content with status flags, a
 * full-screen error, or full-screen loading.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

sealed interface PhotoRefreshPresentation {
    data class Content(
        val showTopProgress: Boolean,
        val warning: Boolean = false,
        val appendRetry: Boolean = false,
    ) : PhotoRefreshPresentation

    data class InitialError(val throwable: Throwable) : PhotoRefreshPresentation

    data object InitialLoading : PhotoRefreshPresentation
}
