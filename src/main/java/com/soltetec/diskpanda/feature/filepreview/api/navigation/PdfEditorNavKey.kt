/*
 * Serializable navigation key that takes a local path and a fileModelJson string, both required.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PdfEditorNavKey(
    val localPath: String,
    val fileModelJson: String
) : DiskPandaNavKey
