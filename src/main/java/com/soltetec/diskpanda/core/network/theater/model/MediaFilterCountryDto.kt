/*
 * One country filter option, with both strings defaulting to empty when omitted.
 */
package com.soltetec.diskpanda.core.network.theater.model

data class MediaFilterCountryDto(
    val country: String = "",
    val icon: String = "",
)
