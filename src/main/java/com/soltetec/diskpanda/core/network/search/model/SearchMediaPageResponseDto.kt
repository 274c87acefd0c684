/*
 * Carries one page of media search results: a count defaulting to 0, and a nullable IMDBInfo list.
 */
package com.soltetec.diskpanda.core.network.search.model

import com.soltetec.diskpanda.core.model.IMDBInfo

data class SearchMediaPageResponseDto(
    val total: Int = 0,
    val list: List<IMDBInfo>? = null
)
