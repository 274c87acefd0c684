/*
 * Host hook that adds the theater stack navigation entries to an EntryScope, using the given
 * Navigator and Android Context.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface TheaterStackNavEntriesRegisterHostPort {

    fun registerTheaterStackEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
