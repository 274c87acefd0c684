package com.soltetec.diskpanda.core.network.auth.model

import com.google.gson.annotations.SerializedName

/**
 * @param isoCode 国家代码
 */
 data class IpCountryDto(@SerializedName("iso_code") val isoCode: String? = null)
