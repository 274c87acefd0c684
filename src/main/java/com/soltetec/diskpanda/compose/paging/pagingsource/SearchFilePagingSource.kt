/*
 * Pages file search results with no type filter, passing the keyword, location, owner, excluded
 * types and tagSearch flag fixed at construction to the remote search source for each page.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import com.soltetec.diskpanda.model.FilePreviewModel

class SearchFilePagingSource(
    private val searchRemoteDateSource: SearchRemoteDateSource,
    private val keyword: String,
    private val fid: String,
    private val shareFid: String,
    private val ownerUid: String,
    private val excludeTypes: List<String>,
    private val tagSearch: Boolean,
) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Positional arguments must follow getSearchFileList's parameter order, since swapped
        // Strings still compile.
        return searchRemoteDateSource.getSearchFileList(
            keyword, fid, shareFid, ownerUid, excludeTypes, tagSearch, page, pageSize
        )
    }
}
