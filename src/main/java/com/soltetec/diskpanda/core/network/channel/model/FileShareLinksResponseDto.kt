/*
 * Wraps link_list of SharedLinkDto entries; an absent list stays null, so readers must null-check.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class FileShareLinksResponseDto(
    val link_list: List<SharedLinkDto>? = null,
)
