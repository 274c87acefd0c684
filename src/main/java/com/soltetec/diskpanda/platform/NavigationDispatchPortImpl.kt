/*
 * Holds the registered Navigator and queues keys that arrive while none is set, replaying them on
 * the next registration. Back requests made without a navigator are dropped, and unregistering
 * keeps any queued keys.
 */
package com.soltetec.diskpanda.platform

import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.core.navigation.Navigator
import javax.inject.Inject

class NavigationDispatchPortImpl @Inject constructor() : NavigationDispatchPort {
    private var navigator: Navigator? = null
    private val pendingKeys = mutableListOf<NavKey>()

    override fun navigate(key: NavKey) {
        navigator?.let { nav ->
            nav.navigateReplacingShareDialog(key)
            return
        }
        pendingKeys.add(key)
    }

    override fun goBack() {
        navigator?.goBack()
    }

    override fun registerNavigator(navigator: Navigator?) {
        this.navigator = navigator
        if (navigator == null) return
        // Snapshots and clears the queue before replaying it in arrival order, so each pending key
        // is delivered once.
        pendingKeys.toList().also { pendingKeys.clear() }.forEach { key ->
            navigator.navigateReplacingShareDialog(key)
        }
    }

    override fun unregisterNavigator() {
        navigator = null
    }
}
