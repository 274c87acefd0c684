package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.core.model.ticket.TicketType

/** A ticket type picked in the sheet: stores it and closes the sheet. */
internal fun TicketCreateViewModel.onTicketTypeSelected(showTicketTypeSheet: MutableState<Boolean>, type: TicketType) {
    setTicketType(type)
    showTicketTypeSheet.value = false
}
