/*
 * Serializable folder-cover navigation key whose fields all have defaults: custom cover off and
 * every string empty.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FolderCoverNavKey(
    val showCustomCover: Boolean = false,
    val fid: String = "",
    val shareFid: String = "",
    val thumb: String = "",
) : DiskPandaNavKey
