/*
 * Serializable, recursive file tree node; each item can hold child items in son, which may be
 * null.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class TorrentFileItemDto(
    val length: Long,
    val num: Int,
    val name: String?,
    val son: List<TorrentFileItemDto>?,
)
