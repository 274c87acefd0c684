/*
 * Implements the music tab's cross-feature navigation by turning each tab action into a key or
 * call owned by another feature. The class holds no state, and each method works only with the
 * Navigator it is given.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAddToMusicList
import com.soltetec.diskpanda.feature.theater.impl.navigation.wireTheaterFolderEntry
import compose.EntryScope

internal class MusicTabNavBindingsImpl : MusicTabNavBindings {
    override fun onIgnoredFilesClick(navigator: Navigator) {
        // Passes the music folder type's serviceType, which scopes the ignored-files screen to
        // music.
        navigator.navigate(IgnoredFileFolderNavKey(FileFolderType.MUSIC.serviceType))
    }

    override fun onTransferClick(navigator: Navigator) {
        navigator.navigate(TransferNavKey())
    }

    override fun onAddToMusicList(navigator: Navigator, fids: List<String>) {
        navigator.navigateAddToMusicList(fids, false)
    }

    override fun wireTheaterFolder(scope: EntryScope, navigator: Navigator) {
        // Delegates to the theater feature's entry wiring and passes FileFolderType.MUSIC.
        scope.wireTheaterFolderEntry(FileFolderType.MUSIC, navigator)
    }
}
