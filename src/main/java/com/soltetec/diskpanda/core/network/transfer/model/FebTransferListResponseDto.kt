/*
 * Wrapper for a reply that lists transfers; list is null when absent.
 */
package com.soltetec.diskpanda.core.network.transfer.model

import com.soltetec.diskpanda.model.FebTransfer

internal data class FebTransferListResponseDto(
    val list: List<FebTransfer>? = null,
)
