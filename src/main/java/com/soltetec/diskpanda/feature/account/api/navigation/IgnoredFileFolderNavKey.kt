/*
 * Serializable navigation key carrying one required String type, with no default.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class IgnoredFileFolderNavKey(val type: String) : DiskPandaNavKey
