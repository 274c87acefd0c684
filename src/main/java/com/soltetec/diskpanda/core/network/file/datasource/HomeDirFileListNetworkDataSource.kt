/*
 * Declares paged reads for a home directory: a plain list of entries, a preview page wrapped in
 * PageData, and a page of IMDB media info.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData

interface HomeDirFileListNetworkDataSource {
    /**
     * sortByCreateTime defaults to false. This call returns a bare list, so unlike the two
     * PageData calls it carries no paging metadata.
     */
    suspend fun fetchFileListPage(
        fid: String,
        page: Int,
        pageLimit: Int,
        sortByCreateTime: Boolean = false
    ): List<FilePreviewEntry>

    suspend fun fetchFilePreviewPage(
        fid: String,
        page: Int,
        pageLimit: Int
    ): PageData<FilePreviewEntry>

    suspend fun fetchImdbMediaPage(
        fid: String,
        page: Int,
        pageLimit: Int
    ): PageData<IMDBInfo>
}
