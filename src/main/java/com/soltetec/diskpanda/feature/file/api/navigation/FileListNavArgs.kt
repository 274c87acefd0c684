/*
 * Serializable arguments for a file list screen; every field has a default.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the older preview-model key names in the serialized form, so encoded data uses
 * those keys instead of the property names.
 */
@Serializable
data class FileListNavArgs(
    val parentId: String = "0",
    val shareFid: String = "0",
    val fromUid: String = "",
    val edit: Boolean = false,
    val showFolder: Boolean = false,
    @SerialName("lastFilePreviewModelJson")
    val lastFileOpenNavJson: String = "",
    @SerialName("filePreviewModelJson")
    val fileOpenNavJson: String = "",
    @SerialName("parentShareFilePreviewModelJson")
    val parentShareFileOpenNavJson: String = "",
    val showBack: Boolean = false,
)
