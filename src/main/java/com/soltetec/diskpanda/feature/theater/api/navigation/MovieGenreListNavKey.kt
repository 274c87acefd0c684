/*
 * Defines the serializable key for a genre list screen and a Navigator shortcut that pushes it.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

/**
 * Genres of one service type of the theater home.
 */
@Serializable
data class MovieGenreListNavKey(
    val title: String,
    val type: String,
) : DiskPandaNavKey

/**
 * Named arguments keep the two String values from being swapped.
 */
fun Navigator.navigateToMovieGenreList(title: String, type: String) {
    navigate(MovieGenreListNavKey(title = title, type = type))
}
