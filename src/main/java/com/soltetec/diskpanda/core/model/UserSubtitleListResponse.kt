/*
 * Wraps an optional subtitle list that defaults to null rather than an empty list.
 */
package com.soltetec.diskpanda.core.model

data class UserSubtitleListResponse(
    val subtitle_list: ArrayList<SubtitleInfoEntry>? = null,
)
