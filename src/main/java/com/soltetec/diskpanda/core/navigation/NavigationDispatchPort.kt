package com.soltetec.diskpanda.core.navigation

import compose.j_2

/**
 * Dispatch-only navigation capability.
 */
interface NavigationDispatchPort {
    /**
     * Passing null is allowed.
     */
    fun registerNavigator(navigator: Navigator?)
    fun unregisterNavigator()
    fun navigate(key: j_2)
    fun goBack()
}
