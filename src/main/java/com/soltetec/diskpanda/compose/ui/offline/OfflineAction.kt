/*
 * User actions the offline screen sends to its handler: per-file clicks carry their file,
 * select-all carries the files it covers, and the rest are plain signals.
 */
package com.soltetec.diskpanda.compose.ui.offline

import com.soltetec.diskpanda.db.entity.OfflineFile

sealed class OfflineAction {
    data class MoreAction(val offlineFile: OfflineFile) : OfflineAction()
    data class FileClick(val offlineFile: OfflineFile) : OfflineAction()
    data class CcClick(val offlineFile: OfflineFile) : OfflineAction()
    data object MusicClick : OfflineAction()
    data object TheaterClick : OfflineAction()
    data class ToggleSelectAllClick(val files: List<OfflineFile>) : OfflineAction()
    data object ToggleEdit : OfflineAction()
    data object DeleteSelect: OfflineAction()
    data object Back: OfflineAction()
}
