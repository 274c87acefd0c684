/*
 * Exposes the shared refresh bus through the port, so every instance emits to and reads from the
 * same singleton flow.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FileHistoryRefreshPortImpl @Inject constructor() : FileHistoryRefreshPort {
    override val refreshEvents: Flow<Unit> = FileHistoryRefreshBus.events

    override fun notifyRefresh() {
        FileHistoryRefreshBus.refresh()
    }
}
