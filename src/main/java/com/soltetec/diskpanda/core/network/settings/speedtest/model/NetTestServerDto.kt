/*
 * Gson model of one test server, where every field has a default so absent JSON keys give null or
 * 0.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key 100m_url starts with a digit, so it is mapped to testUrl.
 */
data class NetTestServerDto(
    val id: Int = 0,
    val country: String? = null,
    val description: String? = null,
    val domain: String? = null,
    @SerializedName("100m_url") val testUrl: String? = null,
    @SerializedName("group_id") val groupId: String? = null,
    val domainIp: String? = null,
)
