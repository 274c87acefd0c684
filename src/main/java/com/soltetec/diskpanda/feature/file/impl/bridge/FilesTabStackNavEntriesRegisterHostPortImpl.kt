/*
 * Registers the Files tab's navigation entries on an EntryScope. It builds nav bindings from the
 * navigator, context and host port, adds a provider for the tab's root key, and then registers the
 * rest of the tab's stack.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesScreenRouteEntry
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesTabNavBindings
import com.soltetec.diskpanda.feature.file.impl.navigation.assembleFilesTabNavBindings
import com.soltetec.diskpanda.feature.file.impl.navigation.filesStackEntries
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import javax.inject.Inject

class FilesTabStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: FilesTabNavBindingsHostPort,
) : FilesTabStackNavEntriesRegisterHostPort {

    override fun registerFilesTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // One bindings object feeds both the root entry below and filesStackEntries, so every
        // screen in the tab shares the same callbacks. The root provider ignores its key and
        // always opens FilesScreenRouteEntry with default FileListNavArgs.
        val bindings: FilesTabNavBindings = assembleFilesTabNavBindings(navigator, context, hostPort)
        // Files tab root entry: content key is the key's string form, no metadata
        scope.addEntryProvider(
            MainTabNavRoot.Files::class,
            { it.toString() },
            { emptyMap() },
        ) { _: MainTabNavRoot.Files ->
            FilesScreenRouteEntry(
                navigator,
                FileListNavArgs(),
                bindings.onOpenFile,
                bindings.onOpenComment,
                bindings.onChannelClick,
                bindings.fileIcon,
                bindings.navigateToSearch,
                bindings.navigateToFileNotice,
                bindings.navigateToTransfer,
                bindings.navigateToFileMoreAction,
                bindings.navigateFileSelectAction,
                bindings.navigateToShareDialog,
                bindings.navigateToReviewDialog,
                bindings.navigateMoveFile,
                bindings.navigateAddFileDialog,
            )
        }
        // Runs after the root provider is added and reuses the same navigator and bindings for the
        // remaining stacked screens.
        filesStackEntries(scope, navigator, bindings)
    }
}
