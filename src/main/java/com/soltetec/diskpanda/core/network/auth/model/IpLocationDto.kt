/*
 * Holds the optional country; each nested level may be null.
 */
package com.soltetec.diskpanda.core.network.auth.model

 data class IpLocationDto(val country: IpCountryDto? = null)
