/*
 * Supplies a paged flow of artist entries, chosen by a type string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MusicArtistListStore {
    fun getArtistPager(type: String): Flow<PagingData<MusicArtistListItem>>
}
