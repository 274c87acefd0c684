/*
 * Wraps an optional location; the ISO code sits under location.country.
 */
package com.soltetec.diskpanda.core.network.auth.model

 data class IpInfoDataDto(val location: IpLocationDto? = null)
