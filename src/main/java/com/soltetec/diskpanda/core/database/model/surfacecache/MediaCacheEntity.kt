/*
 * Immutable value record for one cached media entry; as a data class, equality compares all twelve
 * fields, including payloadJson and schemaVersion.
 */
package com.soltetec.diskpanda.core.database.model.surfacecache

data class MediaCacheEntity(
    val mediaKey: String,
    val imdbId: String?,
    val type: Int,
    val poster: String,
    val title: String,
    val rating: Float,
    val releaseDate: String,
    val runtime: Long,
    val quality: String,
    val parentImdbId: String?,
    val payloadJson: String,
    val schemaVersion: Int
)
