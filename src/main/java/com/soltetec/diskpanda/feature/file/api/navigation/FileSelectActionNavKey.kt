/*
 * Serializable navigation key with a required requestId; the other fields default to empty, and
 * file models travel as one JSON string.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FileSelectActionNavKey(
    val requestId: String,
    val fromParentFid: String = "",
    val shareFid: String = "",
    val fromUid: String = "",
    val fileModelsJson: String = "",
) : DiskPandaNavKey
