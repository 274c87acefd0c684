/*
 * Exposes the theater folder navigation wiring as an injectable port. wireTheaterFolder forwards
 * to the wireTheaterFolderEntry extension on the given EntryScope and keeps no state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderEntryWirePort
import com.soltetec.diskpanda.feature.theater.impl.navigation.wireTheaterFolderEntry
import javax.inject.Inject

class TheaterFolderEntryWirePortImpl @Inject constructor() : TheaterFolderEntryWirePort {
    override fun wireTheaterFolder(
        scope: EntryScope,
        navigator: Navigator,
        folderType: FileFolderType,
    ) {
        // The extension takes folderType before navigator, the reverse of this method's parameter
        // order.
        scope.wireTheaterFolderEntry(folderType, navigator)
    }
}
