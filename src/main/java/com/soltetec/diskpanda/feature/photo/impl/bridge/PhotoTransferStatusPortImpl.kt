/*
 * Supplies the transfer-active stream by returning the transferStatus property of
 * TransferStatusRepository directly, so observers see exactly what that property exposes.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTransferStatusPort
import javax.inject.Inject

internal class PhotoTransferStatusPortImpl @Inject constructor(private val transferStatusRepository: TransferStatusRepository) : PhotoTransferStatusPort {
    override fun observeTransferActive() = transferStatusRepository.transferStatus
}
