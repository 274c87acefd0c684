package com.soltetec.diskpanda.feature.playlist.api.bridge

/**
 * Home recommendation media item.
 */
data class RecommendMediaListItem(
  val imdbId: String,
  val poster: String,
  val durationFormat: String,
  val rating: Float,
  val type: Int,
)
