/*
 * Binds one genre to the genre callback so that a click with no arguments reports that genre.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.compose.model.MovieGenre

internal class GenreClick(
    private val genreClick: (MovieGenre) -> Unit,
    private val item: MovieGenre
) : () -> Unit {
    override fun invoke() {
        genreClick(item)
    }

}
