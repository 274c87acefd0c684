/*
 * Serializable navigation key naming the file a metadata detail destination shows.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Only fid is required; every other argument defaults to empty, zero or false.
 */
@Serializable
data class FileMetadataDetailNavKey(
	val fid: String,
	val shareFid: String = "",
	val fromUid: String = "",
	val previewType: Int = 0,
	val localPath: String = "",
	val isLocal: Boolean = false,
	val parentReadOnly: Int = 0,
	val isShare: Int = 0,
	val fileModelJson: String = "",
) : DiskPandaNavKey
