/*
 * Holds the built-in navigation tab list, one entry per navigation type.
 */
package com.soltetec.diskpanda.core.data.navigation

import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.model.navigation.NavigationTabState

object DefaultNavigationTabConfig {
    /**
     * Twelve entries with positions 0 to 11, gap-free and in list order. The flag is true for five
     * entries (HOME, FILES, THEATER, PHOTO, ACCOUNT) and false for the other seven.
     */
    val defaultTabs: List<NavigationTabState> = listOf(
        NavigationTabState(NavigationType.HOME, 0, true),
        NavigationTabState(NavigationType.FILES, 1, true),
        NavigationTabState(NavigationType.THEATER, 2, true),
        NavigationTabState(NavigationType.PHOTO, 3, true),
        NavigationTabState(NavigationType.RECENT, 4, false),
        NavigationTabState(NavigationType.CHANNEL, 5, false),
        NavigationTabState(NavigationType.OFFLINE, 6, false),
        NavigationTabState(NavigationType.STARRED, 7, false),
        NavigationTabState(NavigationType.MUSIC, 8, false),
        NavigationTabState(NavigationType.BOOK, 9, false),
        NavigationTabState(NavigationType.MESSAGE, 10, false),
        NavigationTabState(NavigationType.ACCOUNT, 11, true),
    )
}
