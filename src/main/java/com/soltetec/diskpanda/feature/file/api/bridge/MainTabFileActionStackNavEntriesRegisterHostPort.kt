/*
 * Lets the host register the main tab's navigation entries into an EntryScope, using the given
 * navigator and context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

import compose.EntryScope

interface MainTabFileActionStackNavEntriesRegisterHostPort {
    fun registerMainTabEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
