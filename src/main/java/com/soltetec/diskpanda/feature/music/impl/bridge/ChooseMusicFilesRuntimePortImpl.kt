/*
 * Builds paged audio search results for the music-file picker. It asks the search repository for a
 * pager restricted to "audio", turns it into a flow of SearchFileEntry pages, and maps every entry
 * by serializing its origin FilePreviewModel to JSON with Gson. That JSON is wrapped in a
 * MusicJsonPagePayload and given to the UI port, which builds the ChooseMusicFileItem.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.feature.search.impl.bridge.asPagingFlow
import javax.inject.Inject

class ChooseMusicFilesRuntimePortImpl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val musicChooseFilesUiPort: MusicChooseFilesUiPort,
    private val gson: Gson,
) : ChooseMusicFilesRuntimePort {
    /**
     * The outer map runs once per emitted PagingData, and the inner map converts items as pages
     * load, so serialization is not done upfront for the whole result.
     */
    override fun getSearchFilesFlow(keyword: String): Flow<PagingData<ChooseMusicFileItem>> =
        searchRepository.getSearchFileExtPager(keyword, "0", "", "", "audio").asPagingFlow<SearchFileEntry>().map { pagingData ->
            pagingData.map { fileExt ->
                val filePreviewModel = fileExt.origin as FilePreviewModel
                musicChooseFilesUiPort.mapChooseMusicFile(
                    MusicJsonPagePayload(gson.toJson(filePreviewModel)),
                )
            }
        }
}
