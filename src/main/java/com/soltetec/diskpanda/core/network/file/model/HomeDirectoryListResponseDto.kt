/*
 * Wraps the home directory entries as a nullable list that defaults to null.
 */
package com.soltetec.diskpanda.core.network.file.model

internal data class HomeDirectoryListResponseDto(
    val dirs: List<HomeDirectoryNetworkDto>? = null
)
