/*
 * Contract offering a suspending favorite count and a paged flow of list rows.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MusicListStore {
    suspend fun getFavoriteCount(): Int

    val pagerFlow: Flow<PagingData<MusicListListItem>>
}
