package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * One choice of a filter row: the text shown, the param sent with the request, and whether it is
 * the current choice.
 */
data class MediaListFilterParam(
    val text: String,
    val param: String,
    val select: Boolean = false,
)
