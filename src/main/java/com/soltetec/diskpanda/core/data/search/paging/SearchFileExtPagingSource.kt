/*
 * Loads file search results for a keyword and type, scoped by fid, shareFid and owner, and leaves
 * out excludeTypes. Each page comes from one gateway call driven by BasePageSource, and a null
 * reply becomes an empty list.
 */
package com.soltetec.diskpanda.core.data.search.paging

import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.ui.BasePageSource

class SearchFileExtPagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val type: String,
    private val keyword: String,
    private val fid: String,
    private val shareFid: String,
    private val owner: String,
    private val excludeTypes: List<String>,
) : BasePageSource<SearchFileEntry>() {

    /**
     * owner is sent as ownerUid, and the other fields go through under the same names, with page
     * and pageSize added.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<SearchFileEntry> =
        searchNetworkGateway.fetchSearchFileExtList(
            keyword = keyword,
            fid = fid,
            shareFid = shareFid,
            ownerUid = owner,
            type = type,
            excludeTypes = excludeTypes,
            page = page,
            pageSize = pageSize,
        ).orEmpty()
}
