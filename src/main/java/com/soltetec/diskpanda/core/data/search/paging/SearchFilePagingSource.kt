/*
 * Loads file search results for a keyword, scoped by fid, shareFid and ownerUid, and leaves out
 * excludeTypes, optionally as a tag search. Each page comes from one gateway call driven by
 * BasePageSource, and a null reply becomes an empty list.
 */
package com.soltetec.diskpanda.core.data.search.paging

import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.ui.BasePageSource

class SearchFilePagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val keyword: String,
    private val fid: String,
    private val shareFid: String,
    private val ownerUid: String,
    private val excludeTypes: List<String>,
    private val tagsSearch: Boolean,
) : BasePageSource<SearchFileEntry>() {

    /**
     * tagsSearch is sent to the gateway as tagSearch, and the other arguments keep their names.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<SearchFileEntry> =
        searchNetworkGateway.fetchSearchFileList(
            keyword = keyword,
            fid = fid,
            shareFid = shareFid,
            ownerUid = ownerUid,
            excludeTypes = excludeTypes,
            tagSearch = tagsSearch,
            page = page,
            pageSize = pageSize,
        ).orEmpty()
}
