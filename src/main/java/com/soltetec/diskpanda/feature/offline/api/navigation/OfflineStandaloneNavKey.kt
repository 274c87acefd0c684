/*
 * Serializable navigation key whose showBack flag defaults to true when not given.
 */
package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class OfflineStandaloneNavKey(
    val showBack: Boolean = true
) : DiskPandaNavKey
