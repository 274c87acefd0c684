/*
 * Wrapper for a reply that lists shared links; list is null when absent.
 */
package com.soltetec.diskpanda.core.network.transfer.model

import com.soltetec.diskpanda.core.model.SharedLink

internal data class SharedLinkListResponseDto(
    val list: List<SharedLink>? = null,
)
