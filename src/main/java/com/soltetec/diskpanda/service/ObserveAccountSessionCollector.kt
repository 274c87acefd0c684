/*
 * Watches account session states and stops the service's transfers whenever
 * shouldStopTransferTasks flags the change from the previous state to the new one.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.data.session.shouldStopTransferTasks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAccountSessionCollector(
    private val previous: Ref.ObjectRef<AccountSessionState?>,
    private val service: DownloadService,
) : FlowCollector<AccountSessionState> {
    override suspend fun emit(value: AccountSessionState) {
        if (shouldStopTransferTasks(previous.element, value)) {
            service.stopTransfersForSignOut()
        }
        // Saved after the check, so each emission is compared with the one before it; the first
        // comparison gets null.
        previous.element = value
    }
}
