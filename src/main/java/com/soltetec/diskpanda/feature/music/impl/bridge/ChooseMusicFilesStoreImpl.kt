/*
 * Supplies the two paged sources for picking music files. Default files come from the music
 * repository as raw JSON rows that are wrapped and mapped through the UI port. Keyword search is
 * handed entirely to the runtime port, which does its own mapping. Both paths create their items
 * through the same mapChooseMusicFile call on a MusicJsonPagePayload.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.ChooseMusicFilesRepository
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ChooseMusicFilesStoreImpl @Inject constructor(
    private val chooseMusicFilesRepository: ChooseMusicFilesRepository,
    private val chooseMusicFilesRuntimePort: ChooseMusicFilesRuntimePort,
    private val musicChooseFilesUiPort: MusicChooseFilesUiPort,
) : ChooseMusicFilesStore {
    /**
     * Each row's rawJson is wrapped without parsing here, and reading it is left to the UI port's
     * mapper.
     */
    override fun getDefaultFilesFlow(): Flow<PagingData<ChooseMusicFileItem>> =
        chooseMusicFilesRepository.getDefaultFilesPager().map { pagingData ->
            pagingData.map { json ->
                musicChooseFilesUiPort.mapChooseMusicFile(
                    MusicJsonPagePayload(json.rawJson),
                )
            }
        }

    /**
     * The keyword is forwarded unchanged, and empty or blank keywords are not filtered at this
     * level.
     */
    override fun getSearchFilesFlow(keyword: String): Flow<PagingData<ChooseMusicFileItem>> =
        chooseMusicFilesRuntimePort.getSearchFilesFlow(keyword)
}
