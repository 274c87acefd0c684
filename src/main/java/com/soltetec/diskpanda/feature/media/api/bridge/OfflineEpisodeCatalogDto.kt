/*
 * Carries seasons, years and flat episode-and-file items for an offline catalog.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class OfflineEpisodeCatalogDto(
    val seasons: List<Int>,
    val yearList: List<Int>,
    val items: List<EpisodeOrFileBridgeDto>,
)
