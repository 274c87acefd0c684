/*
 * Registers the theater movie lists destination for TheaterMovieListsNavKey, showing just the
 * composable content the caller passes in.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieListsNavKey

import compose.EntryScope

fun EntryScope.theaterMovieListsEntry(content: @Composable () -> Unit) = addEntryProvider(
    TheaterMovieListsNavKey::class,
    { it.toString() },
    { emptyMap() },
) {
    content()
}
