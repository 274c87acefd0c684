/*
 * Serializable route key holding the file JSON, the image list JSON and the start fid, all
 * defaulting to empty strings.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data class FileImagePreviewNavKey(
    val fileModelJson: String = "",
    val imageListJson: String = "",
    val firstFid: String = "",
) : DiskPandaNavKey
