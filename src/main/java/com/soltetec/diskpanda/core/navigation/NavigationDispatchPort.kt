/*
 * Navigation contract that only dispatches: it registers or unregisters a Navigator, navigates to
 * a key and goes back. Registration accepts null.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Dispatch-only navigation capability.
 */
interface NavigationDispatchPort {
    fun registerNavigator(navigator: Navigator?)
    fun unregisterNavigator()
    fun navigate(key: NavKey)
    fun goBack()
}
