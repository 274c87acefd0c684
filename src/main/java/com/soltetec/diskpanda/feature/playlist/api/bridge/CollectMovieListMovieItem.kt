/*
 * Movie-list row with a non-null id, name, item count and cover.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class CollectMovieListMovieItem(
    val id: String,
    val name: String,
    val count: Int,
    val cover: String
)
