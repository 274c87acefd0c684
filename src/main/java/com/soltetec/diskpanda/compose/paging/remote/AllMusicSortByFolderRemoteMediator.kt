/*
 * Mirrors the server's folder-sorted music list into a local Room table for a Paging
 * RemoteMediator. A refresh fetches the list in one request, parses its "list" field, prepares and
 * sorts the entries, then replaces the table's rows in one transaction. Prepend and append report
 * the end straight away, so only refresh touches the network.
 */
package com.soltetec.diskpanda.compose.paging.remote

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.doRequest

import java.io.IOException

import retrofit2.HttpException

class AllMusicSortByFolderRemoteMediator(
	private val refresh: Boolean,
	private val musicFileSortByFolderDao: MusicFileSortByFolderDao
) : RemoteMediator<Int, MusicFileSortByFolderEntity>() {

	/**
	 * 设置一开始是否从远程获取数据
	 */
	override suspend fun initialize(): InitializeAction {
		// The constructor flag decides whether a network refresh runs at startup or cached rows
		// are shown as they are.
		return if (refresh) {
			InitializeAction.LAUNCH_INITIAL_REFRESH
		} else {
			InitializeAction.SKIP_INITIAL_REFRESH
		}
	}

	override suspend fun load(
		loadType: LoadType,
		state: PagingState<Int, MusicFileSortByFolderEntity>
	): MediatorResult {
		return try {
			val result = when (loadType) {
				LoadType.REFRESH -> {
					Api.getMusicFilesSortByFolder().doRequest<JsonObject>().let { data ->
						val element: JsonElement? = data["list"]
						val list = element.let { e ->
							val me = GSON.toJson(e)
							// A parse failure or a non-list value gives an empty list, so the
							// refresh then clears the table and inserts nothing.
							runCatching { GSON.fromJson<Any?>(me, ParameterizedTypeImpl(MusicFileSortByFolderEntity::class.java)) as? List<MusicFileSortByFolderEntity> }.getOrNull() ?: mutableListOf()
						}.also {
							for (m in it) {
								// This runs before the sort below, which reads charDirAz.
								m.initChar()
							}
						}
						// Blank keys sort last because false orders before true, so keys "B", "",
						// "A" become "A", "B", "".
						val result = list.sortedWith(compareBy<MusicFileSortByFolderEntity> { it.charDirAz.isBlank() }.thenBy { it.charDirAz })
						// Deleting and inserting in one transaction keeps readers from seeing the
						// table empty partway through a refresh.
						appDb.withTransaction {
							if (loadType == LoadType.REFRESH) {
								musicFileSortByFolderDao.deleteAll()
							}
							// 插入新数据到数据库
							musicFileSortByFolderDao.insertAll(result)
						}
						// True reports the end of pagination, since this single response is the
						// whole data set.
						true
					}
				}

				LoadType.PREPEND ->
					return MediatorResult.Success(endOfPaginationReached = true)

				LoadType.APPEND -> {
					return MediatorResult.Success(endOfPaginationReached = true)
				}
			}
			MediatorResult.Success(endOfPaginationReached = result)
		} catch (e: IOException) {
			MediatorResult.Error(e)
		} catch (e: HttpException) {
			MediatorResult.Error(e)
		}
	}
}
