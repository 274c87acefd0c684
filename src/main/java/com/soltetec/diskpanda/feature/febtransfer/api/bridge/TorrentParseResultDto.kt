/*
 * Parsed torrent result with a name, a length and a non-nullable list of TorrentFileItemDto
 * children.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class TorrentParseResultDto(
    val name: String,
    val length: Long,
    val son: List<TorrentFileItemDto>,
)
