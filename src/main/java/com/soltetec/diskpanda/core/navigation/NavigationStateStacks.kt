package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import compose.LoginScreenRoute

/**
 * Back stacks of a tabbed host: [topLevelStack] holds the selected top-level route and each
 * top-level route keeps its own sub-stack in [subStacks], whose first entry is that route.
 * [Navigator] edits these stacks; the derived values follow every change.
 */
class NavigationState(
    val startKey: LoginScreenRoute,
    val topLevelStack: NavBackStack<LoginScreenRoute>,
    val subStacks: Map<LoginScreenRoute, NavBackStack<LoginScreenRoute>>
) {

    val topLevelKeys: Set<LoginScreenRoute> get() = subStacks.keys

    /** The selected top-level route, the last key of [topLevelStack]. */
    val currentTopLevelKey: LoginScreenRoute by derivedStateOf { computeTopLevelState() }

    @JvmName("computeTopLevelState")
    internal fun computeTopLevelState(): LoginScreenRoute = topLevelStack.last()

    /** The sub-stack of the selected top-level route. */
    val currentSubStack: NavBackStack<LoginScreenRoute> by derivedStateOf { computeCurrentStackState() }

    @JvmName("computeCurrentStackState")
    internal fun computeCurrentStackState(): NavBackStack<LoginScreenRoute> =
        subStacks[currentTopLevelKey]
            ?: error("No sub-stack for top-level route $currentTopLevelKey")

    /** The route on top of the current sub-stack. */
    val currentKey: LoginScreenRoute by derivedStateOf { currentSubStack.last() }

    /**
     * Decorates every sub-stack in the same order on each composition, so each keeps its saved
     * state while hidden and each entry its own view models, and returns the entries of the
     * selected one.
     */
    @Composable
    fun toDecoratedEntries(
        entryProvider: (LoginScreenRoute) -> NavEntry<LoginScreenRoute>
    ): SnapshotStateList<NavEntry<LoginScreenRoute>> {
        val decorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator<LoginScreenRoute>(),
            rememberViewModelStoreNavEntryDecorator(),
        )
        val decoratedEntries = subStacks.mapValues { (_, stack) ->
            rememberDecoratedNavEntries(stack, decorators, entryProvider)
        }
        return decoratedEntries[currentTopLevelKey].orEmpty().toMutableStateList()
    }
}
