/*
 * Plain value holder describing one entry of an offline media list, including its select flag.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeOfflineMediaDto(
    val type: Int,
    val poster: String,
    val rating: Float,
    val title: String,
    val fileSizeFormat: String,
    val fileCount: Int,
    val imdbId: String,
    val select: Boolean,
)
