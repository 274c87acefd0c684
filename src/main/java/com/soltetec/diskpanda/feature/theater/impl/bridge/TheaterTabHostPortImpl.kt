/*
 * Exposes the transfer status stream to the Theater tab host port, adding no state or
 * transformation.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabHostPort
import javax.inject.Inject

/**
 * [TransferStatusRepository] → [TheaterTabHostPort]：直接转发传输状态 Flow。
 */
class TheaterTabHostPortImpl @Inject constructor(
    private val transferStatusRepository: TransferStatusRepository,
) : TheaterTabHostPort {
    /**
     * The return type is inferred from transferStatus and must match the interface's declaration.
     */
    override fun observeTransferActive() = transferStatusRepository.transferStatus
}
