/*
 * Wraps a nullable list of search file types, which is null by default.
 */
package com.soltetec.diskpanda.core.network.search.model

import com.soltetec.diskpanda.model.SearchFileType

data class SearchFileTypeListResponseDto(
    val list : List<SearchFileType>? = null,
)
