/*
 * Data class key whose equality and hash code depend only on its filename string.
 */
package com.soltetec.diskpanda.core.navigation

data class SearchFolderSharedElementKey(
    val filename: String = "",
)
