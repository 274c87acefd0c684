/*
 * Exposes the tab's transfer-active signal by passing the host port's flow straight through, with
 * no mapping, buffering or state of its own.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TheaterTabStoreImpl @Inject constructor(
    private val hostPort: TheaterTabHostPort,
) : TheaterTabStore {
    override fun observeTransferActive(): Flow<Boolean> = hostPort.observeTransferActive()
}
