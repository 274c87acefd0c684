/*
 * Exposes the process-wide message refresh signal stream through the MessageRefreshPort contract.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.common.MessageRefreshState
import com.soltetec.diskpanda.feature.main.api.bridge.MessageRefreshPort
import javax.inject.Inject

class MessageRefreshPortImpl @Inject constructor() : MessageRefreshPort {
    /**
     * Holds a reference to the shared MessageRefreshState stream, so every instance sees the same
     * signals.
     */
    override val refreshSignals = MessageRefreshState.refreshSignals
}
