/*
 * Builds a TicketCreateStore from an initial ticket type id, name and description.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

interface TicketCreateStoreFactory {
  fun create(initialTicketTypeId: Int, initialTicketTypeName: String, initialTicketTypeDesc: String): TicketCreateStore
}
