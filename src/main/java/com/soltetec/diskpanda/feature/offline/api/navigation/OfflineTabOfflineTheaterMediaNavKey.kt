/*
 * Argument-free serializable navigation key; as a data object, every reference is one instance.
 */
package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object OfflineTabOfflineTheaterMediaNavKey : DiskPandaNavKey
