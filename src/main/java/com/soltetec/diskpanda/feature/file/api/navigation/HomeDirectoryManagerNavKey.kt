/*
 * Argument-free serializable singleton navigation key for the home directory manager.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object HomeDirectoryManagerNavKey : DiskPandaNavKey
