/*
 * Bundles the sort order and five string filter criteria for media.
 */
package com.soltetec.diskpanda.compose.ui.main.home

data class FilterMediaParams(
    val sort: String,
    val rating: String,
    val resolution: String,
    val year: String,
    val genre: String,
    val country: String,
)
