/*
 * Offers two paged Flows of ChooseMusicFileItem, one taking no argument and one taking a keyword.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ChooseMusicFilesStore {
    fun getDefaultFilesFlow(): Flow<PagingData<ChooseMusicFileItem>>

    fun getSearchFilesFlow(keyword: String): Flow<PagingData<ChooseMusicFileItem>>
}
