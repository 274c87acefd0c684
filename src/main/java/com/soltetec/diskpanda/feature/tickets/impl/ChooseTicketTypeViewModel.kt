/*
 * Exposes the store's ticket type result to the UI and forwards refresh requests to it, keeping no
 * state of its own.
 */
package com.soltetec.diskpanda.feature.tickets.impl

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.tickets.api.bridge.ChooseTicketTypeStore
import javax.inject.Inject

/**
 * 通过 Store 拉取工单 type
 */
class ChooseTicketTypeViewModel @Inject constructor(
    private val store: ChooseTicketTypeStore
) : ViewModel() {

    val result = store.result

    fun refresh() {
        store.refresh()
    }
}
