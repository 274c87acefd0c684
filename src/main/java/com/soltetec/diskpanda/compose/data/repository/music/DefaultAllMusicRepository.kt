/*
 * Serves the music library from the local database. Reading returns the DAO's flow of music file
 * entities unchanged, and deletion hands the given entities to the DAO. Callers collect the flow
 * to get the lists it emits.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultAllMusicRepository @Inject constructor(
    private val musicFileDao: MusicFileDao,
) : AllMusicRepository {
    /**
     * 获取所有音乐
     * @return Flow<List<MusicFileEntity>>
     */
    override fun getAllMusics(): Flow<List<MusicFileEntity>> {
        // Reads go only through the database flow, so no network request is made here and
        // collectors see exactly the lists the DAO flow emits.
        return getDatabaseMusicFilesFlow()
    }

    override suspend fun deleteMusics(musics: List<MusicFileEntity>) {
        // The whole list goes to the DAO in a single call; an empty list is passed through
        // unchanged rather than skipped here.
        musicFileDao.delete(musics)
    }

    override fun refresh() {
    }

    private fun getDatabaseMusicFilesFlow(): Flow<List<MusicFileEntity>> {
        // Builds no flow of its own: the DAO's flow object is returned directly.
        return musicFileDao.getAllFlow()
    }

    private fun getNetworkMusicFilesFlow(sortBy: String, sort: String, page: Int, pageSize: Int,)
        : Flow<List<MusicFileEntity>> {
        return flow {
            val responseJson = Api.getAllMusic(sortBy, sort, page, pageSize).doRequest<JsonObject>()
            val listJson: JsonElement? = responseJson["list"]
            // A parse failure or a non-list result yields an empty list
            val list: List<MusicFileEntity>? = runCatching {
                GSON.fromJson<Any>(listJson.toString(), ParameterizedTypeImpl(MusicFileEntity::class.java))
                    as? List<MusicFileEntity>
            }.getOrNull()
            emit(list ?: arrayListOf())
        }
    }
}
