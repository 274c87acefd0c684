package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The empty value is emitted whenever the session is null or observe returns null for it.
 */
private class ObserveSessionTransform<T>(
    private val observe: (UserSessionGraph) -> Flow<T>?,
    private val empty: T
) {

    // Without a session, or without a flow for it, only the empty value is emitted.
    val transform: suspend FlowCollector<T>.(UserSessionGraph?) -> Unit = { session ->
        emitAll(flow = session?.let(observe) ?: flowOf(empty))
    }
}
