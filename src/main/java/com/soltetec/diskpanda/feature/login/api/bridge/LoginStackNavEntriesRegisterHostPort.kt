package com.soltetec.diskpanda.feature.login.api.bridge

import compose.e_2
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Adds login stack entries to the given scope, wired to the navigator.
 */
interface LoginStackNavEntriesRegisterHostPort {
    fun registerStackEntries(
        scope: e_2,
        navigator: Navigator,
    )
}
