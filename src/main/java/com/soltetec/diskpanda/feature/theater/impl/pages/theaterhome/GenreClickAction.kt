/*
 * Captures one genre so that invoking the action with no arguments passes it to the genre click
 * callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.core.model.MovieGenre

internal class GenreClickAction(
    private val genreClick: (MovieGenre) -> Unit,
    private val item: MovieGenre,
) : () -> Unit {
    override fun invoke() = genreClick(item)
}
