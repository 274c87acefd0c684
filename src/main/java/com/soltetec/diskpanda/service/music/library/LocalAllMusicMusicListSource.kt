/*
 * Serves the device's music library as a paged music list in one of five orders chosen by
 * AllMusicSortType. Rows come from DAOs of the current user's session graph. loadFiles first reads
 * the fid list of the chosen order to find the page that holds currFile, then returns that page.
 * loadNextPageFiles and loadPrePageFiles return whatever page the caller names, in the same order.
 * Every row is turned into a FilePreviewModel with toFilePreviewModel.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.model.toFilePreviewModel
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.model.FilePreviewModel

class LocalAllMusicMusicListSource(
    private val type: AllMusicSortType,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val currFile: FilePreviewModel,
) : MusicListSource() {
    /**
     * A getter, not a stored field, so each access takes the DAO from whatever graph requireGraph
     * returns at that moment.
     */
    private val mediaFileDao: MusicFileDao
        get() = userSessionGraphAccessor.requireGraph().musicFileDao
    private val musicFileSortByFolderDao: MusicFileSortByFolderDao
        get() = userSessionGraphAccessor.requireGraph().musicFileSortByFolderDao
    /**
     * Used only by loadFiles, both to locate the current file's page and to fetch it; the paging
     * methods use the pageSize they are given instead.
     */
    private val pageSize = 50

    override suspend fun loadFiles(): List<FilePreviewModel> {
        // ByFolder takes its order from musicFileSortByFolderDao and the other four orders from
        // mediaFileDao. The fids are then compared with currFile.fid as text, through toString.
        val sortListFids =
            when (type) {
                AllMusicSortType.ByAlbum -> {
                    // sort with album
                    mediaFileDao.getAllFidsOrderByAlbum()
                }
                AllMusicSortType.ByArtist -> {
                    // sort with artist
                    mediaFileDao.getAllFidsOrderByArtist()
                }

                AllMusicSortType.ByDateAdded -> {
                    mediaFileDao.getAllFids()
                }

                AllMusicSortType.ByName -> {
                    mediaFileDao.getAllFidsOrderByTitle()
                }

                AllMusicSortType.ByFolder -> {
                    musicFileSortByFolderDao.getAllFids()
                }
            }
        // position of the current file in the sorted list, -1 if absent
        val index = sortListFids.orEmpty().indexOfFirst { it.toString() == currFile.fid }
        // Pages are 1-based. With 50 per page, index 0 to 49 gives page 1, and index 120 gives 120
        // / 50 + 1 = 3. A file that is not in the list, or a null fid list, falls back to page 1.
        var page = if (index == -1) {
            1
        } else {
            (index / this.pageSize) + 1
        }
        // Each branch reads the page with the page query of the same order that produced the fid
        // list above.
        if (type == AllMusicSortType.ByAlbum) {
            return mediaFileDao.getAllOrderByAlbumByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByArtist) {
            return mediaFileDao.getAllOrderByArtistByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByDateAdded) {
            // Only this query's result is nullable here; orEmpty turns a null into an empty page.
            return mediaFileDao.getAllByPage(page, pageSize).orEmpty().map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByName) {
            return mediaFileDao.getAllOrderByTitleByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByFolder) {
            return musicFileSortByFolderDao.getAllByPage(page, pageSize).map { it.toFilePreviewModel() }
        }
        // Reached only when type matches none of the five branches above.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Reads the 1-based page the caller asks for, with the caller's page size, in this source's
     * order.
     */
    override suspend fun loadNextPageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        if (type == AllMusicSortType.ByAlbum) {
            return mediaFileDao.getAllOrderByAlbumByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByArtist) {
            return mediaFileDao.getAllOrderByArtistByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByDateAdded) {
            return mediaFileDao.getAllByPage(page, pageSize).orEmpty().map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByName) {
            return mediaFileDao.getAllOrderByTitleByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByFolder) {
            return musicFileSortByFolderDao.getAllByPage(page, pageSize).map { it.toFilePreviewModel() }
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Uses the same queries as loadNextPageFiles, so the page number the caller passes decides
     * which page comes back.
     */
    override suspend fun loadPrePageFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        if (type == AllMusicSortType.ByAlbum) {
            return mediaFileDao.getAllOrderByAlbumByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByArtist) {
            return mediaFileDao.getAllOrderByArtistByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByDateAdded) {
            return mediaFileDao.getAllByPage(page, pageSize).orEmpty().map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByName) {
            return mediaFileDao.getAllOrderByTitleByPage(page, pageSize).map { it.toFilePreviewModel() }
        } else if (type == AllMusicSortType.ByFolder) {
            return musicFileSortByFolderDao.getAllByPage(page, pageSize).map { it.toFilePreviewModel() }
        }
        throw NoWhenBranchMatchedException()
    }
}
