/*
 * Pairs loaded filter data with country options grouped by string key and a flat list of all
 * countries.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class MediaListFilterLoadResult(
    val filterData: MediaListFilterData,
    val countryMap: Map<String, List<MediaListFilterCountryParam>>,
    val allCountries: List<MediaListFilterCountryParam>,
)
