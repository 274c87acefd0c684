/*
 * Navigation key with no arguments; as a data object it has one singleton instance.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object SharedMineFilesNavKey : DiskPandaNavKey
