/*
 * One-off events for the movie list detail screen: a delete success or a text message.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail

sealed class MovieListDetailEffect {
    data object DeleteSuccess : MovieListDetailEffect()
    data class ShowMessage(val message: String) : MovieListDetailEffect()
}
