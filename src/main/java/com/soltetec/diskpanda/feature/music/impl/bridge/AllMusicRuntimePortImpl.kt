/*
 * Serves the all-music screen with paged, sorted and searchable lists of music files, along with
 * counts, transfer status and alphabet index flows. Sorted lists use one of two Pager setups.
 * Folder sorting uses the folder DAO and its own remote mediator. Every other sort uses the main
 * music DAO with a mediator fixed to "added"/"asc", and only the paging source's ordering changes.
 * Search reads stored rows with no mediator. DAOs are fetched from the current session graph on
 * each access, so a session graph must exist whenever these members run.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.database.FebBoxDatabaseTransactionPort
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import com.soltetec.diskpanda.core.database.model.toMusicFileEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCount
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCountPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.impl.bridge.remote.AllMusicSortByFolderRemoteMediator
import com.soltetec.diskpanda.feature.music.impl.bridge.remote.AllMusicsRemoteMediator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class AllMusicRuntimePortImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val allMusicCountPlatformPort: AllMusicCountPlatformPort,
    private val databaseTransactionPort: FebBoxDatabaseTransactionPort,
    private val transferStatusRepository: TransferStatusRepository,
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
) : AllMusicRuntimePort {
    /**
     * Passed to getDefaultPagingConfig for every Pager built in this class, so search, folder and
     * other sorts share one page size.
     */
    private val pageSize = 99999

    /**
     * Resolved through requireGraph on every read instead of being cached, so each pager, count
     * and index flow binds to the graph current at call time.
     */
    private val musicFileDao: MusicFileDao
        get() = userSessionGraphAccessor.requireGraph().musicFileDao

    private val musicFileSortByFolderDao: MusicFileSortByFolderDao
        get() = userSessionGraphAccessor.requireGraph().musicFileSortByFolderDao

    /**
     * The mediator always requests "added" in "asc" order whatever the sortType, so the on-screen
     * ordering comes only from the DAO paging source chosen below.
     */
    private fun getDefaultPager(
        sortType: AllMusicSortType,
        refresh: Boolean,
    ): Flow<PagingData<AllMusicFileItem>> {
        val pager = Pager(
            config = getDefaultPagingConfig(pageSize),
            remoteMediator = AllMusicsRemoteMediator(
                sortBy = "added",
                sort = "asc",
                musicFileDao = musicFileDao,
                refresh = refresh,
                allMusicCountPlatformPort = allMusicCountPlatformPort,
                databaseTransactionPort = databaseTransactionPort,
                networkDataSource = musicBrowseNetworkDataSource,
            )
        ) {
            // Pager calls this factory again after each invalidation, so it must return a new
            // PagingSource every time. ByFolder falls back to date order here, but
            // createSortedFlow sends ByFolder to the folder pager instead.
            when (sortType) {
                AllMusicSortType.ByAlbum -> musicFileDao.getAllOrderByAlbumPagingSource()
                AllMusicSortType.ByArtist -> musicFileDao.getAllOrderByArtistPagingSource()
                AllMusicSortType.ByDateAdded -> musicFileDao.getPagingSource()
                AllMusicSortType.ByName -> musicFileDao.getAllOrderByTitlePagingSource()
                AllMusicSortType.ByFolder -> musicFileDao.getPagingSource()
            }
        }
        // The outer map runs over the Flow and the inner PagingData.map converts each entity as
        // its page arrives.
        return pager.flow.map { it.map { entity -> entity.toItem() } }
    }

    private fun getMusicSortByFolderPager(refresh: Boolean): Flow<PagingData<AllMusicFileItem>> {
        val pager = Pager(
            config = getDefaultPagingConfig(pageSize), remoteMediator = AllMusicSortByFolderRemoteMediator(
                refresh = refresh,
                musicFileSortByFolderDao = musicFileSortByFolderDao,
                databaseTransactionPort = databaseTransactionPort,
                networkDataSource = musicBrowseNetworkDataSource,
            )
        ) {
            musicFileSortByFolderDao.getFilesPagingSource()
        }
        // Folder rows are first converted to MusicFileEntity so both pagers share the same toItem
        // mapping.
        return pager.flow.map { it.map { entity -> entity.toMusicFileEntity().toItem() } }
    }

    /**
     * fid and the title, artist and album letters pass through unchanged, while other nullable
     * text becomes an empty string; for example, an entity with a null album yields album "".
     */
    private fun MusicFileEntity.toItem(): AllMusicFileItem {
        return AllMusicFileItem(
            fid = fid,
            fileName = fileName ?: "",
            title = title ?: "",
            thumb = thumb ?: "",
            artist = artist ?: "",
            album = album ?: "",
            charTitleAz = charTitleAz,
            charArtistAz = charArtistAz,
            charAlbumAz = charAlbumAz,
            charDirAz = charDirAz ?: "",
        )
    }

    /**
     * With no mediator, results come only from rows already in the database, and the keyword goes
     * to the DAO unchanged.
     */
    override fun createSearchFlow(keyword: String): Flow<PagingData<AllMusicFileItem>> {
        return Pager(
            config = getDefaultPagingConfig(pageSize),
            remoteMediator = null,
        ) {
            musicFileDao.searchMusicByKeywordPagingSource(keyword)
        }.flow.map { pagingData ->
            pagingData.map { it.toItem() }
        }
    }

    override fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean,
        allowEmptyDbRefresh: Boolean,
    ): Flow<PagingData<AllMusicFileItem>> {
        return when (sortType) {
            AllMusicSortType.ByFolder -> {
                // This count runs synchronously on the calling thread, because this function does
                // not suspend.
                val menuByFolderCount = musicFileSortByFolderDao.getAllCount()
                // An empty folder table forces a refresh even though allowEmptyDbRefresh is
                // ignored here: forceRefresh false with count 0 gives shouldRefresh true.
                val shouldRefresh = forceRefresh || menuByFolderCount == 0
                getMusicSortByFolderPager(refresh = shouldRefresh)
            }

            else -> {
                // Short-circuiting means getAllCount runs only when forceRefresh is false and
                // allowEmptyDbRefresh is true. For example, false, true and count 0 give true,
                // while false, false and count 0 give false.
                val shouldRefresh = forceRefresh || (allowEmptyDbRefresh && musicFileDao.getAllCount() == 0)
                getDefaultPager(sortType, shouldRefresh)
            }
        }
    }

    override fun observeCounts(): Flow<AllMusicCount?> {
        return allMusicCountPlatformPort.observeCounts()
    }

    override fun observeTransferStatus(): Flow<Boolean> {
        return transferStatusRepository.transferStatus
    }

    /**
     * Each sort pairs an empty-letter count flow with its letter list flow, and combine emits once
     * both have emitted and again on every later change of either one.
     */
    override fun observeWordIndex(sortType: AllMusicSortType): Flow<List<String>> {
        // Prefixes "#" to the index letters when both the empty-letter count and the letter list are non-empty
        fun Flow<Pair<Int, List<String>>>.mapPageWordIndex(): Flow<List<String>> {
            return this.map { (emptyCount, words) ->
                if (words.isNotEmpty() && emptyCount != 0) {
                    // With emptyCount 3 and words [A, B] this yields [#, A, B]. With emptyCount 3
                    // and words [], the list stays empty.
                    listOf("#") + words
                } else {
                    words
                }
            }
        }

        return when (sortType) {
            AllMusicSortType.ByAlbum -> combine(
                musicFileDao.getEmptyCharAlbumAzCountFlow(),
                musicFileDao.getCharAlbumAzFlow()
            ) { emptyCount, words -> Pair(emptyCount, words) }

            AllMusicSortType.ByArtist -> combine(
                musicFileDao.getEmptyCharArtistAzCountFlow(),
                musicFileDao.getCharArtistAzFlow()
            ) { emptyCount, words -> Pair(emptyCount, words) }

            AllMusicSortType.ByName -> combine(
                musicFileDao.getEmptyCharTitleAzCountFlow(),
                musicFileDao.getCharTitleAzFlow()
            ) { emptyCount, words -> Pair(emptyCount, words) }

            AllMusicSortType.ByFolder -> {
                combine(
                    musicFileSortByFolderDao.getEmptyCharDirAzCountFlow(),
                    musicFileSortByFolderDao.getCharDirAzFlow()
                ) { emptyCount, words ->
                    Pair(emptyCount, words)
                }
            }

            // Date order has no letter index, so the constant pair maps to one empty list.
            AllMusicSortType.ByDateAdded -> flowOf(Pair(0, emptyList<String>()))
        }.mapPageWordIndex()
    }

    /**
     * Only the network call is made here, and no local DAO rows are changed by this method.
     */
    override suspend fun removeFilesFromMusic(fids: List<Long>) {
        musicBrowseNetworkDataSource.removeFilesFromMusic(fids)
    }
}
