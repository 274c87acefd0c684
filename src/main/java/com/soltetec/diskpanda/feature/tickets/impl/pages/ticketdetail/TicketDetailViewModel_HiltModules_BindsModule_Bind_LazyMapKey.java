/*
 * Holds the fully qualified class name that serves as the lazy map key for the binds module's
 * entry.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

public final class TicketDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {

    static TicketDetailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel";
}
