/*
 * One country filter option; select defaults to false, so new options start unselected.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class MediaListFilterCountryParam(
    val text: String,
    val country: String,
    val icon: String,
    val select: Boolean = false,
)
