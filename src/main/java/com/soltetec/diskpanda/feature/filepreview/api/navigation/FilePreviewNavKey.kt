/*
 * Navigation key that opens a file preview, passing the file as a JSON string plus flat option
 * fields.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Every field except fileModelJson has a default, so callers may set only the file JSON.
 */
@Serializable
data class FilePreviewNavKey(
    val fileModelJson: String,
    val shareFid: String = "",
    val fromUid: String = "",
    val isShare: Int = 0,
    val parentReadOnly: Int = 0,
    val mode: String = "SWITCH",
    val previewType: Int = 0,
    val localPath: String = "",
    val isLocal: Boolean = false,
    val imageListJson: String = "",
    val imageListPosition: Int = 0,
    val showAddBtn: Boolean = false,
) : DiskPandaNavKey
