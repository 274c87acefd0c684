/*
 * A serializable navigation key that carries a file model as JSON text plus an instance id.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FileMoreActionNavKey(
    val fileModelJson: String,
    val instanceId: String = "",
) : DiskPandaNavKey
