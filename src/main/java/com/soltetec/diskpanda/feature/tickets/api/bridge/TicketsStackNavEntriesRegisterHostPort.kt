/*
 * Host hook that adds the ticket screens to a navigation EntryScope and is given a Navigator.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * 向导航注册工单相关页面路由。
 */
interface TicketsStackNavEntriesRegisterHostPort {
    fun registerStackEntries(scope: EntryScope, navigator: Navigator)
}
