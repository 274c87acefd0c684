/*
 * One offline episode's numbers, metadata and files; the catalog builder copies its season,
 * episode and imdbId into files lacking them.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

data class OfflineEpisodeMediaGroup(
    val season: Int,
    val episode: Int,
    val title: String,
    val poster: String,
    val rating: Float,
    val description: String,
    val releaseDate: String,
    val imdbId: String,
    val files: List<FilePreviewBridgeDto>,
)
