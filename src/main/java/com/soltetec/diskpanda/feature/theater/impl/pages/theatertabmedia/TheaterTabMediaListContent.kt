/*
 * Passes the theater tab's media list inputs straight through to TheaterTabMediaListNavHost. Only
 * two values are set here rather than forwarded by name: the poster type is fixed, and showFilter
 * is renamed to registerMovieFilter. The KDoc says filtering is bridged through
 * TheaterTabFilterHost.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatertabmedia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.impl.navigation.TheaterTabMediaListNavHost
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost

/** 用 [TheaterTabFilterHost] 桥接筛选 */
@Composable
fun TheaterTabMediaListContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    folderFid: String,
    viewModelKey: String,
    navigator: Navigator,
    filterHost: TheaterTabFilterHost,
    showFilter: Boolean,
    onLoadError: (String) -> Unit,
) {
    // Every list shown through this wrapper uses the "THEATER_LIST_ITEM" poster type, and callers
    // cannot change it.
    TheaterTabMediaListNavHost(
        animatedVisibilityScope = animatedVisibilityScope,
        folderFid = folderFid,
        viewModelKey = viewModelKey,
        navigator = navigator,
        posterType = "THEATER_LIST_ITEM",
        filterHost = filterHost,
        registerMovieFilter = showFilter,
        onLoadError = onLoadError,
    )
}
