package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem

/**
 * The item click handler of OfflineFileFolderScreen as a named function: a downloading file only
 * raises the toast, a directory is entered, music and other files go to their callbacks with the
 * absolute path.
 */
internal fun handleItemClick(
    model: OfflineFileFolderViewModel,
    downloadingMessage: String,
    onMusicClick: (OfflineFileFolderItem, String) -> Unit,
    onFileClick: (OfflineFileFolderItem, String) -> Unit,
    item: OfflineFileFolderItem,
) {
    when {
        item.isDownloading -> model.emitDownloadingToast(downloadingMessage)
        item.isDir -> model.enterDir(item)
        model.isMusicFile(item.fileName) -> onMusicClick(item, model.absolutePath(item))
        else -> onFileClick(item, model.absolutePath(item))
    }
}
