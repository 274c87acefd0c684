/*
 * Serializable navigation key for choosing where to cast, carrying one request id string.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChoosePlayCastNavKey(
    val requestId: String,
) : DiskPandaNavKey
