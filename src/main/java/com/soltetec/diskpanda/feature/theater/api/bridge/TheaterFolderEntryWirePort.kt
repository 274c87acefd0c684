package com.soltetec.diskpanda.feature.theater.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator

interface TheaterFolderEntryWirePort {
    /**
     * The scope parameter has type EntryScope, passed alongside the navigator and folder type.
     */
    fun wireTheaterFolder(scope: EntryScope, navigator: Navigator, folderType: FileFolderType)
}
