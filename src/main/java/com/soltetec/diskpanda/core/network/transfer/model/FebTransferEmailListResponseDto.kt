/*
 * Wrapper for a reply that lists transfer emails; list is null when absent.
 */
package com.soltetec.diskpanda.core.network.transfer.model

import com.soltetec.diskpanda.model.FebTransferEmail

internal data class FebTransferEmailListResponseDto(
    val list: List<FebTransferEmail>? = null,
)
