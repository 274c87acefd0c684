/*
 * Read-only Boolean flow contract with the same signature as TheaterTabHostPort.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/** theater Tab 传输角标的只读流 */
interface TheaterTabStore {
    fun observeTransferActive(): Flow<Boolean>
}
