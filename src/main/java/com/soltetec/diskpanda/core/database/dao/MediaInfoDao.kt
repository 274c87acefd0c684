/*
 * Declares access to stored MediaInfo rows: a vararg insert, bulk deletion by lists of imdb ids or
 * parent imdb ids, and lookups. The lookups are keyed by imdb id or parent imdb id. Some return a
 * one-time result and others a Flow, and some join files into OfflineMediaWithFile results.
 */
package com.soltetec.diskpanda.core.database.dao

import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile2
import kotlinx.coroutines.flow.Flow

interface MediaInfoDao {
    fun insert(vararg mediaInfo: MediaInfo)

    fun deleteList(imdbList: List<String>)

    fun deleteListByParentImdbId(imdbList: List<String>)

    fun getAllFlow(): Flow<List<MediaInfo>>

    fun getAll(): List<MediaInfo>

    fun getMediaInfoByImdbId(imdbId: String): MediaInfo?

    fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?>

    fun getMediaInfoWithFilesByParentImdbId(imdbId: String): List<OfflineMediaWithFile>

    fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String): Flow<List<OfflineMediaWithFile>>

    fun getMediaInfoWithFilesByImdbId(imdbId: String): Flow<List<OfflineMediaWithFile>>

    fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>>
}
