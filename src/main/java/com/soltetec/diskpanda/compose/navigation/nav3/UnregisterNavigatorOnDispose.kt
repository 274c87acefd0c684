/*
 * Holds a NavigationDispatchPort and, when Compose disposes the effect that returned it, calls
 * unregisterNavigator on that port.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.runtime.DisposableEffectResult
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort

/**
 * 释放时从分发端口注销导航器。
 */
class UnregisterNavigatorOnDispose(
    private val port: NavigationDispatchPort,
) : DisposableEffectResult {
    override fun dispose() {
        port.unregisterNavigator()
    }
}
