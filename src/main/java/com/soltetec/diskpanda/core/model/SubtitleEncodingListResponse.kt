/*
 * Wraps a nullable map from string keys to lists of strings.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleEncodingListResponse(
    val list: Map<String, List<String>>? = null
)
