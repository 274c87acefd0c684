/*
 * Paged items keyed by a type string, returned as a Flow of PagingData for the Paging library to
 * collect.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** 本地「最近列表」数据源 */
interface MusicRecentListStore {
    fun getRecentMusicFlow(type: String): Flow<PagingData<MusicRecentListFileItem>>
}
