/*
 * Tv Shows tab route that only runs the supplied media list content in the given animation scope.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatertvshows

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Tv Shows 分页：仅展示媒体列表 */
@Composable
fun TheaterTvShowsTabRoute(
    animatedVisibilityScope: AnimatedVisibilityScope,
    mediaListContent: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Calling it as an extension gives the content the AnimatedVisibilityScope receiver that it
    // declares.
    animatedVisibilityScope.mediaListContent()
}
