/*
 * Serializable singleton navigation key for the offline media screen, which takes no arguments.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object OfflineMediaNavKey : DiskPandaNavKey
