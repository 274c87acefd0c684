/*
 * Adds the files tab's navigation entries to an EntryScope, using the given navigator and context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface FilesTabStackNavEntriesRegisterHostPort {
    fun registerFilesTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context
    )
}
