/*
 * Declares a single shared paging flow of album items, exposed as a property rather than built per
 * call.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import kotlinx.coroutines.flow.Flow

interface MusicAlbumsRepository {
    val albumPager: Flow<PagingData<MusicJsonPageItem>>
}
