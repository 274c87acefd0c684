/*
 * Composable slot for the inner content of a single season page.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.compose.runtime.Composable

/**
 * 单季页的内层内容。
 */
interface MediaDetailSeasonNativeContentPlatformPort {
    /**
     * Identifies the season by imdb ids, name, number and offset, along with the share fid.
     */
    @Composable
    fun MetadataDetailSeasonNativeContent(
        imdbId: String,
        seasonImdbId: String,
        seasonName: String,
        season: Int,
        seasonOffset: Int,
        shareFid: String,
    ): Unit
}
