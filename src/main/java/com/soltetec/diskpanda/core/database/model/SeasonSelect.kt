/*
 * Holds a season number for one imdbId; equality and hashing use both values.
 */
package com.soltetec.diskpanda.core.database.model

data class SeasonSelect(
    val imdbId: String,
    val season: Int,
)
