/*
 * Registers file preview stack entries into a compose EntryScope using a Navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator

interface FilePreviewStackNavEntriesRegisterHostPort {

    fun registerFilePreviewStackEntries(scope: EntryScope, navigator: Navigator)
}
