/*
 * Holds an IMDBInfo and a parent IMDBInfo, each null when absent.
 */
package com.soltetec.diskpanda.core.model

data class LastBindImdbInfo(
    val imdb_info: IMDBInfo? = null,
    val parent_imdb_info: IMDBInfo? = null
)
