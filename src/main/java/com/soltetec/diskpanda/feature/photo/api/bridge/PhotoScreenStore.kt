/*
 * Exposes a Flow that emits whether a transfer is active.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 相册页依赖：传输状态。
 */
interface PhotoScreenStore {
    fun observeTransferActive(): Flow<Boolean>
}
