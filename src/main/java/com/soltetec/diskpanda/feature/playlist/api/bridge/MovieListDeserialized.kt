/*
 * Deserialized movie-list record in which only id may be null.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class MovieListDeserialized(
    val id: String?,
    val name: String,
    val desc: String,
    val cover: String
)
