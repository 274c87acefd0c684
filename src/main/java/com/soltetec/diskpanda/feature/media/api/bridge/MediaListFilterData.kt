/*
 * Gathers each filter section's options; five sections share MediaListFilterParam, while countries
 * use MediaListFilterCountryParam, which adds an icon.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class MediaListFilterData(
    val sortList: List<MediaListFilterParam>,
    val ratingList: List<MediaListFilterParam>,
    val resolutionList: List<MediaListFilterParam>,
    val yearList: List<MediaListFilterParam>,
    val genreList: List<MediaListFilterParam>,
    val countryList: List<MediaListFilterCountryParam>,
)
