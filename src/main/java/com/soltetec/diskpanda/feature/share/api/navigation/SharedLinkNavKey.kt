/*
 * Serializable navigation key carrying a file's fid, name, fromUid and an Int readOnly value, with
 * no defaults.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SharedLinkNavKey(
    val fid: String,
    val fileName: String,
    val fromUid: String,
    val readOnly: Int,
) : DiskPandaNavKey
