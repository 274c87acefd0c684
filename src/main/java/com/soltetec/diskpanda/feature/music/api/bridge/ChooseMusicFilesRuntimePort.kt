/*
 * Supplies a paged Flow of ChooseMusicFileItem results for a search keyword.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ChooseMusicFilesRuntimePort {
    fun getSearchFilesFlow(keyword: String): Flow<PagingData<ChooseMusicFileItem>>
}
