/*
 * Declares the music-library contract: a flow of stored music file entities, deleting a list of
 * them, and refresh.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.soltetec.diskpanda.db.entity.MusicFileEntity
import kotlinx.coroutines.flow.Flow

interface AllMusicRepository {

    fun getAllMusics(): Flow<List<MusicFileEntity>>

    suspend fun deleteMusics(musics: List<MusicFileEntity>)

    fun refresh()
}
