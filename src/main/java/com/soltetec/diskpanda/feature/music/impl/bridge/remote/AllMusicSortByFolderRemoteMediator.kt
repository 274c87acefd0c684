/*
 * Keeps the local folder-sorted music table in step with the server for Paging. The refresh flag
 * decides whether Paging refreshes at start. Each refresh fetches the full list, sorts it and
 * swaps out the stored rows. Other load types end at once, and network or HTTP failures come back
 * as errors.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.LoadType
import androidx.paging.RemoteMediator.MediatorResult
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.soltetec.diskpanda.core.data.music.mapper.toMusicFileSortByFolderEntities
import com.soltetec.diskpanda.core.database.FebBoxDatabaseTransactionPort
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.model.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
internal class AllMusicSortByFolderRemoteMediator(
    private val refresh: Boolean,
    private val musicFileSortByFolderDao: MusicFileSortByFolderDao,
    private val databaseTransactionPort: FebBoxDatabaseTransactionPort,
    private val networkDataSource: MusicBrowseNetworkDataSource,
) : RemoteMediator<Int, MusicFileSortByFolderEntity>() {

    /**
     * When refresh is false, Paging shows the rows already stored without first asking the server.
     */
    override suspend fun initialize(): InitializeAction {
        return if (refresh) InitializeAction.LAUNCH_INITIAL_REFRESH
        else InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MusicFileSortByFolderEntity>
    ): MediatorResult {
        return try {
            // The whole list is fetched at once, so only a refresh loads anything
            if (loadType != LoadType.REFRESH) {
                // Passing true marks the end of pagination, so Paging stops asking for appends or
                // prepends.
                return MediatorResult.Success(true)
            }

            val apiResponse = networkDataSource.fetchMusicFilesSortByFolder()
            // Rows with a blank folder key sort last, because false orders before true: "B", "",
            // "A" becomes "A", "B", "".
            val entityList = apiResponse.toMusicFileSortByFolderEntities().sortedWith(
                compareBy<MusicFileSortByFolderEntity> { it.charDirAz.isBlank() }
                    .thenBy { it.charDirAz }
            )

            // Deleting and inserting in one transaction block keeps old and new rows from mixing.
            databaseTransactionPort.withDeviceTransaction {
                if (loadType == LoadType.REFRESH) {
                    musicFileSortByFolderDao.deleteAll()
                }
                musicFileSortByFolderDao.insertAll(entityList)
            }
            // True here too, since one fetch holds the whole list.
            MediatorResult.Success(true)
        } catch (e: IOException) {
            // Only IO and HTTP failures become errors; any other exception propagates to the
            // caller.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
