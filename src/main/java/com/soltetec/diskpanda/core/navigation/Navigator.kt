package com.soltetec.diskpanda.core.navigation

import compose.LoginScreenRoute
import util.isNotNull

/**
 * Navigation API over [NavigationState]. Routing and back handling are supplied as
 * callbacks; the [NavigationState] constructor wires them to the state's stacks.
 */
class Navigator(
    private val onNavigate: (LoginScreenRoute) -> Unit,
    private val onGoBack: () -> Unit,
    private val currentSubStackProvider: () -> MutableList<LoginScreenRoute>? = { null }
) {

    fun currentSubStackKeyOrNull(): LoginScreenRoute? {
        val currentStack = currentSubStackProvider() ?: return null
        return currentStack.lastOrNull()
    }

    fun goBack() {
        logNav("goBack")
        onGoBack()
    }

    fun goBackIfCurrent(key: LoginScreenRoute) {
        // Goes back only when the current top still matches, so a late call cannot pop an
        // unrelated route.
        if (currentSubStackKeyOrNull() == key) goBack()
    }

    fun navigate(key: LoginScreenRoute) {
        logNav("navigate → ${key.describeForNavLog()}")
        onNavigate(key)
    }

    /** Removes all entries matching [predicate] from the current sub-stack. */
    fun removeAllFromCurrentStack(predicate: (LoginScreenRoute) -> Boolean) {
        currentSubStackProvider()?.removeAll(predicate)
    }

    /**
     * Replaces the top sub-stack entry with [key] so back returns below the
     * replaced route instead of restoring the replaced route.
     */
    fun replaceTop(key: LoginScreenRoute) {
        logNav("replaceTop → ${key.describeForNavLog()}")
        // Pop then push; if the top is a protected root the pop is skipped and the new key is
        // pushed above it.
        onGoBack()
        onNavigate(key)
    }

    constructor(state: NavigationState) : this(
        onNavigate = { key ->
            state.run {
                when {
                    key == currentTopLevelKey -> {
                        // Clear sub-stack except root
                        currentSubStack.run {
                            // Re-selecting the current top-level route pops its sub-stack back to
                            // the root entry, so size 1 or 0 is left alone.
                            if (size > 1) subList(1, size).clear()
                        }
                    }

                    key in topLevelKeys -> {
                        // The top-level stack always holds exactly one key, the selected tab.
                        topLevelStack.run {
                            clear()
                            add(key)
                        }
                    }

                    else -> {
                        // Remove if re-pushing, then add at end
                        currentSubStack.run {
                            // A route already on top is not pushed twice; one deeper in the stack
                            // is moved to the top rather than duplicated.
                            if (lastOrNull() != key) {
                                remove(key)
                                add(key)
                            }
                        }
                    }
                }
            }
        },
        onGoBack = { popSubStackIfNotRoot(state) },
        currentSubStackProvider = { currentSubStackIfNonEmpty(state) }
    )
}

internal fun popSubStackIfNotRoot(state: NavigationState) {
    state.run {
        // Never pop the start route or the root of a top-level tab
        when (currentKey) {
            // Back is a no-op on the start route or a tab root, so the stacks are never
            // emptied.
            startKey, currentTopLevelKey -> Unit
            else -> currentSubStack.removeLastOrNull()
        }
    }
}

internal fun currentSubStackIfNonEmpty(state: NavigationState) =
    state.currentSubStack.takeIf {
        isNotNull(it) && (!isNotNull(it) || isNotNull(it))
    }
