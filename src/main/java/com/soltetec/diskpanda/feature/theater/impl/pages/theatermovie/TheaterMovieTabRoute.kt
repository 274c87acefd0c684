/*
 * Hands the given AnimatedVisibilityScope straight to the caller-supplied mediaListContent, adding
 * no layout or state of its own.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovie

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun TheaterMovieTabRoute(
    animatedVisibilityScope: AnimatedVisibilityScope,
    mediaListContent: @Composable (AnimatedVisibilityScope) -> Unit
) {
    mediaListContent(animatedVisibilityScope)
}
