/*
 * Bundles the media filter option lists; the country list alone is mutable and uses
 * FilterCountryParam instead of FilterParam.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.Immutable

@Immutable
data class FilterMediaData(
    val sortList: List<FilterParam>,
    val ratingList: List<FilterParam>,
    val resolutionList: List<FilterParam>,
    val yearList: List<FilterParam>,
    val genreList: List<FilterParam>,
    val countryList: MutableList<FilterCountryParam>
)
