package com.soltetec.diskpanda.feature.theater.api.bridge

import compose.e
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator

interface TheaterFolderEntryWirePort {
    /**
     * The scope parameter has type e, passed alongside the navigator and folder type.
     */
    fun wireTheaterFolder(scope: e, navigator: Navigator, folderType: FileFolderType)
}
