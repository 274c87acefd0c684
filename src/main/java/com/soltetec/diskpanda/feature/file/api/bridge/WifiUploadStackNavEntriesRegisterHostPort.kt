package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * Adds the Wi-Fi upload screens (files and subtitles) to the navigation graph.
 */
interface WifiUploadStackNavEntriesRegisterHostPort {
    fun registerStackEntries(scope: EntryScope, navigator: Navigator)
}
