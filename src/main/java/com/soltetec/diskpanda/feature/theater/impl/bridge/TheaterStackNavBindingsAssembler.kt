/*
 * Supplies Theater stack root bindings by delegating to the injected bindings host, so callers
 * never handle the host's platform ports themselves.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings
import javax.inject.Inject

/** 由 [Navigator]、context 与筛选宿主组装 Theater 栈根 [TheaterStackRootNavBindings]。 */
class TheaterStackNavBindingsAssembler @Inject constructor(
    private val bindingsHost: TheaterStackNavBindingsHostPortImpl,
) {
    /**
     * When no filterHost is given, a new TheaterTabFilterHost is created on each call, so separate
     * calls get separate filter hosts.
     */
    fun theaterStackNavBindings(
        navigator: Navigator,
        context: Context,
        filterHost: TheaterTabFilterHost = TheaterTabFilterHost(),
    ): TheaterStackRootNavBindings =
        bindingsHost.createBindings(
            navigator = navigator,
            context = context,
            filterHost = filterHost,
        )
}
