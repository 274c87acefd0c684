/*
 * Holds an optional IMDb id and a size for one offline-download file.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterOfflineDownloadFileDto(
    val imdbId: String?,
    val size: Long,
)
