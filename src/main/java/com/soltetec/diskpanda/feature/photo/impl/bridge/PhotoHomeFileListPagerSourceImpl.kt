package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.photo.PhotoHomeFileListPagerSource
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Adapts the file feature's home list paging to the photo data layer's source interface.
 */
class PhotoHomeFileListPagerSourceImpl @Inject constructor(
    private val homeFileListPagingPort: HomeFileListPagingPort
) : PhotoHomeFileListPagerSource {

    override fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<Any>> {
        // Items are untyped, so callers must check each element's type.
        return homeFileListPagingPort.getHomeFileListPager(fid = fid, pageSize = pageSize)
    }
}
