/*
 * Data class keyed on a filename string, so equal filenames give equal keys.
 */
package com.soltetec.diskpanda.compose.util

data class SearchFolderSharedElementKey(val filename: String = "")
