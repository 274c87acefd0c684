/*
 * Chooses a pager for the all-music list and forwards every page it produces into the given
 * collector. The first call clears the view model's first flag. After that, whether the pager is
 * asked to refresh is decided by the _refresh counter rather than only by an empty table.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.paging.PagingData

import com.soltetec.diskpanda.db.entity.MusicFileEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNUSED_PARAMETER")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "refactor")
private suspend fun AllMusicViewModel.emitFilesFor(
    collector: FlowCollector<PagingData<MusicFileEntity>>,
    type: AllMusicSortType
) {
    collector.emitAll(
        if (first) {
            first = false
            if (type == AllMusicSortType.ByFolder) {
                getMusicSortByFolderPager(musicFileSortByFolderDao.getAllCount() == 0)
            } else {
                getDefaultPager(type, musicFileDao.getAllCount() == 0)
            }
        } else {
            if (type == AllMusicSortType.ByFolder) {
                val allCount = musicFileSortByFolderDao.getAllCount()
                // The folder table still forces true when it is empty, so a count of 0 with
                // _refresh at 0 yields true.
                getMusicSortByFolderPager(_refresh.value > 0 || allCount == 0)
            } else {
                // Later calls for other sort types ignore the row count and rely only on _refresh.
                getDefaultPager(type, _refresh.value > 0)
            }
        }
    )
}
