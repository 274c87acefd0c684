package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Emits untyped values, so collectors must cast or check them.
 */
interface TheaterHomeOfflineDownloadPort {
    fun observeDownloadFiles(): Flow<Any?>
}
