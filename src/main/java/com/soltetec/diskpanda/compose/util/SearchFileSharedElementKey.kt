/*
 * Data class keyed on a title string, so equal titles give equal keys.
 */
package com.soltetec.diskpanda.compose.util

data class SearchFileSharedElementKey(
    val title: String = ""
)
