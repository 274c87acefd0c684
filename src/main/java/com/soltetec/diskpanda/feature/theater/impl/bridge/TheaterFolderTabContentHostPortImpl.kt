/*
 * Exposes the theater folder tab screen through TheaterFolderTabContentHostPort, so a host can
 * render it given only a folder type and a navigator.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderTabContentHostPort
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterFolderTabContent
import javax.inject.Inject

class TheaterFolderTabContentHostPortImpl @Inject constructor() : TheaterFolderTabContentHostPort {
    @Composable
    override fun FolderTabContent(folderType: FileFolderType, navigator: Navigator) {
        // No state is held here; the screen composes inside the caller's composition.
        TheaterFolderTabContent(type = folderType, navigator = navigator)
    }
}
