/*
 * Downloads the whole music library from the server in one request and mirrors it into the local
 * Room table that the paged list reads. A refresh asks the API for page 1 with a very large page
 * size and calls initChar on each returned item. It then stores the track, artist and album counts
 * in the current user's DataStore and replaces the table contents inside one database transaction.
 * Prepend and append finish at once, so the server is contacted only on refresh.
 */
package com.soltetec.diskpanda.compose.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.soltetec.diskpanda.compose.ui.music.AllMusicCount
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.model.AllMusicResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import java.io.IOException
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

// 定义了一个名为 AllMusicsRemoteMediator 的类，继承自 RemoteMediator，用于分页加载所有音乐数据
@OptIn(ExperimentalPagingApi::class) // 表示使用了实验性的 API，需要开启 OptIn
class AllMusicsRemoteMediator(
    private val sortBy: String,
    private val sort: String,
    val musicFileDao: MusicFileDao,
    private val refresh: Boolean,
    private val userDataStoreManager: UserDataStoreManager,
) :
    RemoteMediator<Int, MusicFileEntity>() { // 类的父类为 RemoteMediator，同时传入了分页的键类型和实体类型

    /**
     * Used only by the REFRESH request, which always asks for page 1, so no later page is ever
     * fetched.
     */
    private val pageSize = 99999

    /**
     * When refresh is false, Paging shows the rows already cached in Room and does not call the
     * server until a refresh is triggered.
     */
    override suspend fun initialize(): InitializeAction {
        // 如果需要刷新，直接利用远程数据
        return if (refresh) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MusicFileEntity>
    ): MediatorResult {
        return try {
            // 请求接口，获取数据
            val allMusicResponse = when (loadType) { // 根据 loadType 参数判断加载类型
                LoadType.REFRESH -> { // 如果是刷新类型
                    Api.getAllMusic(sortBy, sort, 1, pageSize).doRequest<AllMusicResponse>()
                }

                // 如果是前向或后向加载类型，直接返回已加载完毕
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val result = allMusicResponse.list
            result.forEach {
                it.initChar()
            }
            // first() reads the current store and stops collecting; the counts are saved before
            // the database write, so they stay updated even if the transaction fails.
            val userData = userDataStoreManager.currentDataStore.first()
            val allMusicCount = AllMusicCount(
                allMusicResponse.trackCount,
                allMusicResponse.artistCount,
                allMusicResponse.albumCount,
            )
            DataStoreUtils.saveAllMusicCount(userData, allMusicCount)
            // Delete and insert commit together, so readers never see an empty table between them,
            // and a failed insert rolls back the delete.
            appDb.withTransaction {
                // 如果是刷新类型，删除本地数据库中的所有数据
                if (loadType == LoadType.REFRESH) {
                    musicFileDao.deleteAll()
                }
                // 插入从远程获取到的数据
                musicFileDao.insertAll(result)
            }
            return MediatorResult.Success(
                endOfPaginationReached = true
            )
        } catch (exception: IOException) { // 捕获 IO 异常
            MediatorResult.Error(exception) // 返回错误结果，包含异常对象
        } catch (exception: HttpException) { // 捕获 HTTP 异常
            MediatorResult.Error(exception) // 返回错误结果，包含异常对象
        }
    }

}
