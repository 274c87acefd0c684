/*
 * Serializable key carrying IP, IP-derived location and GPS location text, each defaulting to
 * empty.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
public data class IpLocationNavKey(
    val ip: String = "",
    val ipLocation: String = "",
    val gpsLocation: String = ""
) : DiskPandaNavKey
