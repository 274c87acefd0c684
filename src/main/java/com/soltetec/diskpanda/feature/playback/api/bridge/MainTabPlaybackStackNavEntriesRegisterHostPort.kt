/*
 * Registers the main tab entries into an EntryScope and hands the implementation a Navigator and a
 * Context to use.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator

interface MainTabPlaybackStackNavEntriesRegisterHostPort {
    fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
