/*
 * Pages file search results filtered by one type, handing every constructor filter unchanged to
 * the remote search source with each requested page number and size.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import com.soltetec.diskpanda.model.FilePreviewModel

class SearchFileExtPagingSource(
    private val searchRemoteDateSource: SearchRemoteDateSource,
    private val keyword: String,
    private val fid: String,
    private val shareFid: String,
    private val ownerUid: String,
    private val type: String,
    private val excludeTypes: List<String>,
) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Several arguments are Strings in a row, so a reordering here still compiles but sends
        // the wrong filters.
        return searchRemoteDateSource.getSearchFileExtList(
            keyword, fid, shareFid, ownerUid, type, excludeTypes, page, pageSize
        )
    }
}
