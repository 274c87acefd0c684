/*
 * Argument-free serializable navigation key, a single object implementing DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object AddCloudDownloadNavKey : DiskPandaNavKey
