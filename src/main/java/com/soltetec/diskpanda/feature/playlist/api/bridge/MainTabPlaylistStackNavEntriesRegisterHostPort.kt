/*
 * Single-method contract that registers the main tab's playlist entries into an EntryScope, given
 * a navigator and a context.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

fun interface MainTabPlaylistStackNavEntriesRegisterHostPort {

    fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context
    )
}
