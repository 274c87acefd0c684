/*
 * Registers the given composable as the screen content for the theater TV shows navigation key.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterTvShowsNavKey
import compose.EntryScope

fun EntryScope.theaterTvShowsEntry(content: @Composable () -> Unit) {
    entry<TheaterTvShowsNavKey> { content() }
}
