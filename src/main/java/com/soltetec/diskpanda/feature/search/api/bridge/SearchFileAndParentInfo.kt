/*
 * Pairs a found file with its parent share file, which may be null.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchFileAndParentInfo(
    val file: SearchFileItem,
    val parentShareFileInfo: SearchFileItem?
)
