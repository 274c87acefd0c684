/*
 * Holds one title entry: poster, ratings, season and episode progress, last played file id, and
 * the source model as JSON text.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class HomeTabImdbItemDto(
    val uuid: String,
    val imdbId: String,
    val poster: String,
    val title: String,
    val type: Int,
    val rating: Float,
    val releaseDate: String,
    val progressDesc: String,
    val duration: String,
    val quality: String,
    val complete: Boolean,
    val progressPercent: String,
    val imdbRating: String,
    val season: Int,
    val episode: Int,
    val parentImdbId: String? = null,
    val parentTitle: String?,
    val movieProgressOver: Int,
    val movieProgressSeason: Int,
    val movieProgressEpisode: Int,
    val lastPlayFid: String,
    val legacyModelJson: String
)
