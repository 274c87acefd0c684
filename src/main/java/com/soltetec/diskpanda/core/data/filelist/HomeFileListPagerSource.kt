/*
 * Supplies a paged stream of file previews for one fid, at the page size the caller picks.
 */
package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

interface HomeFileListPagerSource {
    fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<FilePreviewModel>>
}
