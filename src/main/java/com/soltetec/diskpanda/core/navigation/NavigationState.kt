/*
 * Builds a remembered NavigationState from one back stack seeded with the start route plus one
 * stack per top-level route, each seeded with its own route, and turns it into entries through
 * entryProvider.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import compose.LoginScreenRoute
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberNavBackStack

/**
 * Remembers a [NavigationState] with one back stack for the start route and one
 * sub-stack per top-level route.
 */
@Composable
fun rememberNavigationState(
    startRoute: LoginScreenRoute,
    topLevelRoutes: Set<LoginScreenRoute>
): NavigationState {
    val topLevelStack = rememberNavBackStack(startRoute)
    val subStacks = topLevelRoutes.associateWith { key -> rememberNavBackStack(key) }
    // Keyed on both inputs, so the NavigationState is rebuilt only when the start route or route
    // set changes; the stacks keep their own remembered contents.
    return remember(startRoute, topLevelRoutes) {
        NavigationState(startRoute, topLevelStack, subStacks)
    }
}

@Composable
fun NavigationState.toEntries(
    entryProvider: (LoginScreenRoute) -> NavEntry<LoginScreenRoute>
): SnapshotStateList<NavEntry<LoginScreenRoute>> = toDecoratedEntries(entryProvider)
