/*
 * Builds one TicketDetailStore for each ticket, identified by its integer id.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

interface TicketDetailStoreFactory {
    fun create(ticketId: Int): TicketDetailStore
}
