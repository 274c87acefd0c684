package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Metadata of one video file, passed as its file model JSON.
 */
@Serializable
data class VideoMetadataDetailNavKey(
    val fileModelJson: String,
    val shareFid: String = "",
    val fromUid: String = "",
    val parentReadOnly: Int = 0,
) : DiskPandaNavKey
