/*
 * Serializable navigation key with a required file name and five optional string fields that
 * default to empty strings.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ImdbWebNavKey(
    val fileName: String,
    val ossFid: String = "",
    val fid: String = "",
    val fromUid: String = "",
    val shareFid: String = "",
    val url: String = ""
) : DiskPandaNavKey
