/*
 * Declares two composable entry points for the recent screen: a tab route, and a standalone route
 * whose dialog visibility and dismissal the caller controls.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

interface RecentStackNavEntriesHostPort {
    @Composable
    fun RecentTabRoute(navigator: Navigator)

    @Composable
    fun RecentStandaloneRoute(
        navigator: Navigator,
        dialogVisible: Boolean,
        onDismiss: () -> Unit,
    )
}
