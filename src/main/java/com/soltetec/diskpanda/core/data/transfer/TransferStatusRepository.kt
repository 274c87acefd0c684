package com.soltetec.diskpanda.core.data.transfer

import kotlinx.coroutines.flow.Flow

/**
 * Emits true while any upload, download or cloud download is in progress.
 */
interface TransferStatusRepository {
    val transferStatus: Flow<Boolean>
}
