/*
 * Implements GenreMediaListStore by handing genre and pageSize unchanged to the injected
 * GenreMediaListHostPort. The paging config, start key and item mapping all come from that port's
 * implementation.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GenreMediaListStoreImpl @Inject constructor(
    private val hostPort: GenreMediaListHostPort
) : GenreMediaListStore {

    override fun getMediaListPager(genre: String, pageSize: Int): Flow<PagingData<GenreMediaItem>> =
        hostPort.getMediaListPager(genre, pageSize)
}
