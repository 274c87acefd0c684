package com.soltetec.diskpanda.core.data.transfer

import kotlinx.coroutines.flow.Flow

/**
 * The flow may emit null when no transfer status is available.
 */
interface TransferStatusRepository {
    fun getTransferStatus(): Flow<TransferStatus?>
}
