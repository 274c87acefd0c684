/*
 * Mirrors the whole music library from the network into the local music-file table for Paging.
 * Only a refresh triggers a request, which asks for page 1 with a very large page size. The result
 * is converted to entities and its track, artist and album counts are saved. The table is then
 * cleared and refilled within one transaction block.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.LoadType
import androidx.paging.RemoteMediator.MediatorResult
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.soltetec.diskpanda.core.data.music.mapper.toMusicFileEntities
import com.soltetec.diskpanda.core.database.FebBoxDatabaseTransactionPort
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCount
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCountPlatformPort

import java.io.IOException

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class AllMusicsRemoteMediator(

    private val sortBy: String,
    private val sort: String,
    val musicFileDao: MusicFileDao,
    private val refresh: Boolean,
    private val allMusicCountPlatformPort: AllMusicCountPlatformPort,
    private val databaseTransactionPort: FebBoxDatabaseTransactionPort,
    private val networkDataSource: MusicBrowseNetworkDataSource,
) : RemoteMediator<Int, MusicFileEntity>() {

    /**
     * A huge page size makes one request return the whole library, so there is never a next page
     * to load.
     */
    private val pageSize = 99999

    override suspend fun initialize(): InitializeAction {
        // When refresh is false, Paging shows the rows already stored and calls load only when
        // asked to.
        if (refresh) {
            return InitializeAction.LAUNCH_INITIAL_REFRESH
        }
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MusicFileEntity>,
    ): MediatorResult {

        return try {

            // The PREPEND and APPEND branches return from load directly, reporting the end because
            // the single refresh already fetched everything.
            val subsonicAlbumList = when (loadType) {
                LoadType.REFRESH -> {
                    networkDataSource.fetchAllMusic(sortBy, sort, 1, pageSize)
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val data = subsonicAlbumList.list.toMusicFileEntities()
            data.forEach { it.initChar() }


            allMusicCountPlatformPort.saveCounts(
                AllMusicCount(
                    subsonicAlbumList.trackCount,
                    subsonicAlbumList.artistCount,
                    subsonicAlbumList.albumCount
                )
            )

            // Deleting and inserting in the same transaction block keeps readers from seeing an
            // empty table between the clear and the refill.
            databaseTransactionPort.withDeviceTransaction {
                if (loadType == LoadType.REFRESH) {
                    musicFileDao.deleteAll()
                }
                musicFileDao.insertAll(data)
            }
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
