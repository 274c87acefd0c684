/*
 * Keeps a parsed version together with its JSON text; neither may be null.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistoryVersionWithJsonDto(
    val version: FileHistoryVersionNetworkDto,
    val versionJson: String
)
