/*
 * Exposes the ticket-type list as a StateFlow, which always holds a current value, alongside a
 * refresh call.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.model.ticket.TicketType
import kotlinx.coroutines.flow.StateFlow

/**
 * 「选择票据类型」的结果存储。
 */
interface ChooseTicketTypeStore {

    val result: StateFlow<Result<List<TicketType>>>

    fun refresh()
}
