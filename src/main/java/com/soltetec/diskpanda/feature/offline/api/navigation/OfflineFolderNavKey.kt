/*
 * Serializable navigation key that carries a folder's Long id to its screen.
 */
package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class OfflineFolderNavKey(val id: Long) : DiskPandaNavKey
