/*
 * Serializable navigation key that passes an offline file as a JSON string, with an optional
 * instance id.
 */
package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class OfflineMoreActionNavKey(val offlineFileJson: String, val instanceId: String = "") : DiskPandaNavKey
