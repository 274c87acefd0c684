package com.soltetec.diskpanda.feature.tickets.api.bridge

import kotlinx.coroutines.flow.b3

/**
 * 「选择票据类型」的结果存储。
 */
interface ChooseTicketTypeStore {

    val result: b3

    fun refresh()
}
