/*
 * Loads ticket types from the repository into a hot StateFlow that starts as Result.Loading and
 * reloads whenever refresh bumps a counter. flatMapLatest cancels a load still running when a
 * newer refresh arrives, and SharingStarted.Eagerly starts the first load as soon as the store is
 * built.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.tickets.api.bridge.ChooseTicketTypeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class ChooseTicketTypeStoreImpl @Inject constructor(
    private val ticketRepository: com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
) : ChooseTicketTypeStore {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val refreshTrigger = MutableStateFlow(0)

    override val result = refreshTrigger
        .flatMapLatest {
            flow {
                emit(ticketRepository.getTicketTypes())
            }.asResult()
        }
        .stateIn(scope, SharingStarted.Eagerly, Result.Loading)

    override fun refresh() {
        // The value must change on every call, because a StateFlow skips values equal to its
        // current one and an unchanged value would trigger no reload.
        refreshTrigger.value += 1
    }
}
