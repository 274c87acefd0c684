/*
 * Serializable route key for the image viewer: fid is required, and the other three fields default
 * to empty strings.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data class FileImageViewerNavKey(
    val fid: String,
    val shareFid: String = "",
    val fromUid: String = "",
    val comicName: String = ""
) : DiskPandaNavKey
