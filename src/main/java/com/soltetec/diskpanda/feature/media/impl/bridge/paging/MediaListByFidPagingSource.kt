/*
 * Pages one theater folder's media by fid. Each page request goes to the home directory data
 * source with the same fid.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge.paging

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.ui.BasePageSource

internal class MediaListByFidPagingSource(
    private val fid: String,
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource
) : BasePageSource<IMDBInfo>() {
    /**
     * page and pageSize are passed through unchanged, and only the list of the returned page data
     * is kept.
     */
    override suspend fun loadData(page: Int, pageSize: Int) =
        homeDirectoryFilesDataSource.loadHomeMediasPageData(
            fid = fid,
            page = page,
            pageSize = pageSize
        ).list
}
