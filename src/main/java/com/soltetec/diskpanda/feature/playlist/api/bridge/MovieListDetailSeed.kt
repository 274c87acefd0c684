/*
 * Starting identity and text for a playlist detail; kind defaults to Normal unless
 * favorite-collect is passed.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class MovieListDetailSeed(
    val id: String,
    val uid: String,
    val name: String,
    val desc: String,
    val cover: String,
    val kind: MovieListDetailKind = MovieListDetailKind.Normal,
)
