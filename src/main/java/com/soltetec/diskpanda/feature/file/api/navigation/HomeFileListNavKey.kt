/*
 * Serializable navigation key carrying the fid and name of a home file list.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class HomeFileListNavKey(
    val fid: String,
    val name: String,
) : DiskPandaNavKey
