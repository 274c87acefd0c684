/*
 * Contract for a store that exposes music lists as a paged flow, with suspending calls that add
 * file ids, along with a directory fid, to a chosen list or to favorites.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface AddToMusicListStore {
    val musicListPagerFlow: Flow<PagingData<AddToMusicListItem>>
    suspend fun addToMusicList(fids: List<String>, musicListId: String, dirFid: String)
    suspend fun addToFavorite(fids: List<String>, dirFid: String)
    suspend fun getFavoriteMusicCount(): Int
}
