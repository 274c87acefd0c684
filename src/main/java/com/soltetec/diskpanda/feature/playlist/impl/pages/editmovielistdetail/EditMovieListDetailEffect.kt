/*
 * Seals three outcome types: two stateless objects and one that carries a message string.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail

sealed class EditMovieListDetailEffect {
    data object Saved : EditMovieListDetailEffect()

    data object Cancelled : EditMovieListDetailEffect()

    data class ShowMessage(
        val message: String,
    ) : EditMovieListDetailEffect()
}
