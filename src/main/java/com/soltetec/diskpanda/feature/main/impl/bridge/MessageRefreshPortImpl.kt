package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.common.MessageRefreshState
import com.soltetec.diskpanda.feature.main.api.bridge.MessageRefreshPort

/**
 * Exposes the shared MessageRefreshState signals, so every instance emits the same refresh events.
 */
class MessageRefreshPortImpl : MessageRefreshPort {
    override val refreshSignals = MessageRefreshState.refreshSignals
}
