/*
 * Exposes albums as a Paging flow of list items, loaded page by page.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MusicAlbumsStore {
    val albumPager: Flow<PagingData<MusicAlbumListItem>>
}
