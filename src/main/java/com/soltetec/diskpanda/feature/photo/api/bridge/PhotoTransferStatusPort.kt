/*
 * Emits, as a Boolean Flow, whether a transfer is in progress.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 壳层观察传输是否进行中。
 */
interface PhotoTransferStatusPort {
    fun observeTransferActive(): Flow<Boolean>
}
