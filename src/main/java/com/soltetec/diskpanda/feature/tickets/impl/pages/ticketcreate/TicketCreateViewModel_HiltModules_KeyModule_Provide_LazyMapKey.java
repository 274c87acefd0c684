/*
 * Holds the fully qualified class name that serves as the lazy map key for the key module's entry.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

public final class TicketCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static TicketCreateViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateViewModel";
}
