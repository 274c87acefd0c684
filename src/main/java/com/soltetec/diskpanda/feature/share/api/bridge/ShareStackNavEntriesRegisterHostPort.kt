/*
 * A fun interface with an extension receiver, through which the host adds the share stack's
 * entries to an EntryScope using the given navigator.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

fun interface ShareStackNavEntriesRegisterHostPort {
    fun EntryScope.registerShareStackEntries(navigator: Navigator)
}
