/*
 * Carries an optional list of SearchImageLabelResponse groups, which defaults to null.
 */
package com.soltetec.diskpanda.core.model

data class SearchTagListResponse(
    val tag_list: List<SearchImageLabelResponse>? = null,
)
