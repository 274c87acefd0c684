/*
 * Serializable navigation key carrying a fid and a fromUid, both defaulting to empty strings.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FileNoticeNavKey(
    val fid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey
