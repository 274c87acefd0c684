/*
 * Serializable key for the download-quality screen; the file model travels as JSON text, and the
 * share fid and source uid default to empty strings.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseDownloadQualityNavKey(
    val requestId: String,
    val fileModelJson: String,
    val shareFid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey
