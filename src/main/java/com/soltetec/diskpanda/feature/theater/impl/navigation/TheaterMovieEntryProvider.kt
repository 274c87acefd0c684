/*
 * Registers the theater movie destination for TheaterMovieNavKey, rendering only the composable
 * content the caller supplies.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieNavKey

import compose.EntryScope

fun EntryScope.theaterMovieEntry(content: @Composable () -> Unit) = addEntryProvider(
    TheaterMovieNavKey::class,
    { it.toString() },
    { emptyMap() },
) {
    content()
}
