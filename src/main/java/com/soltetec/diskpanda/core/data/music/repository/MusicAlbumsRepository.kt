package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MusicAlbumsRepository {
    /**
     * Returns a paged stream of album rows for the list view.
     */
    fun getAlbumPager(): Flow<PagingData<BenefitRecycleViewItem>>
}
