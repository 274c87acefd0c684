/*
 * Produces section counts for the music list's current sort type, paired with an Int from the same
 * transform. Each type except date added combines two DAO flows through its own transform. combine
 * recomputes whenever either flow emits, but only after both have emitted once. emitAll keeps
 * forwarding until the combined flow ends or the caller is cancelled.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun AllMusicViewModel.emitSortedSectionCounts(collector: FlowCollector<Pair<Int, List<SectionCountData>>>, sortType: AllMusicSortType) {
        when (sortType) {
            AllMusicSortType.ByAlbum -> {
               collector.emitAll(combine(
                    musicFileDao.getEmptyCharAlbumAzCountFlow(),
                    musicFileDao.getCharAlbumAzFlow(),
                    albumCountsTransform()
                ))
            }

            AllMusicSortType.ByArtist -> {
                collector.emitAll(combine(
                    musicFileDao.getEmptyCharArtistAzCountFlow(),
                    musicFileDao.getCharArtistAzFlow(),
                    artistCountsTransform()
                ))
            }

            // Date-added ordering has no letter sections, so a single zero with an empty list is
            // sent and nothing more follows.
            AllMusicSortType.ByDateAdded -> {
                collector.emitAll(flowOf(0 to emptyList()))
            }

            AllMusicSortType.ByName -> {
                collector.emitAll(combine(
                    musicFileDao.getEmptyCharTitleAzCountFlow(),
                    musicFileDao.getCharTitleAzFlow(),
                    titleCountsTransform()
                ))
            }

            // Folder sorting reads from the folder DAO rather than musicFileDao.
            AllMusicSortType.ByFolder -> {
                collector.emitAll(combine(
                    musicFileSortByFolderDao.getEmptyCharDirAzCountFlow(),
                    musicFileSortByFolderDao.getCharDirAzFlow(),
                    folderCountsTransform(),
                ))
            }
        }
    }
