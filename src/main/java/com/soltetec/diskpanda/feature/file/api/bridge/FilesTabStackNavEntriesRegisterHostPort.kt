package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import compose.e_2
import com.soltetec.diskpanda.core.navigation.Navigator

interface FilesTabStackNavEntriesRegisterHostPort {
    /**
     * Registers the files tab navigation entries into scope, using navigator and context for the
     * registered entries.
     */
    fun registerFilesTabEntries(
        scope: e_2,
        navigator: Navigator,
        context: Context
    )
}
