/*
 * Wraps a nullable list of hint strings, which is null by default.
 */
package com.soltetec.diskpanda.core.network.search.model

data class SearchHintListResponseDto(
    val list: List<String>? = null
)
