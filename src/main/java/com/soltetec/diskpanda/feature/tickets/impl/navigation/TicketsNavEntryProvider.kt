/*
 * Adds the three tickets page entries to a Navigation 3 entry provider and hands each registration
 * the same Navigator.
 */
package com.soltetec.diskpanda.feature.tickets.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.ticketCreateEntry
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.ticketDetailEntry
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.ticketsListEntry

/** 注册工单列表、详情与创建页的栈条目。 */
internal fun EntryProviderScope<NavKey>.ticketsStackEntries(navigator: Navigator) {
    // Each call adds the entry for one page, and all three share the navigator passed in.
    ticketsListEntry(navigator)
    ticketDetailEntry(navigator)
    ticketCreateEntry(navigator)
}
