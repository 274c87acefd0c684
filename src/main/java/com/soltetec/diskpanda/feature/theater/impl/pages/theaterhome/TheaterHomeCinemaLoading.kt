package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.LoadingContent

/**
 * Full-screen loading shown by the theater home while the first load has nothing to show yet.
 */
@Composable
internal fun TheaterHomeCinemaLoading(modifier: Modifier = Modifier) {
    LoadingContent(modifier = modifier)
}
