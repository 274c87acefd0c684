/*
 * Wraps the country_list array as countryList, which is null when the key is missing.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.google.gson.annotations.SerializedName

data class MediaFilterCountryListResponseDto(@SerializedName("country_list") val countryList: List<MediaFilterCountryDto>? = null)
