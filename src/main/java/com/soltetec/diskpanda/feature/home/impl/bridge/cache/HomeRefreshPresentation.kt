/*
 * Describes three ways the Home refresh can be shown: an initial spinner, content with optional
 * top progress and a warning flag, or an initial error message.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache

internal sealed interface HomeRefreshPresentation {
    data object InitialLoading : HomeRefreshPresentation

    data class Content(
        val showTopProgress: Boolean,
        val warning: Boolean = false,
    ) : HomeRefreshPresentation

    data class InitialError(val message: String) : HomeRefreshPresentation
}
