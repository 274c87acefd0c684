/*
 * Remote listings of my shares and of shares, each offered in two forms taking page and pageSize:
 * a plain list and a PageData wrapper.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

interface ShareFileListRemoteDataSource {
    /**
     * Each list comes as a plain-list and a PageData variant.
     */
    suspend fun loadMyShareFileList(
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>

    /**
     * PageData form of loadMyShareFileList, taking the same page and pageSize arguments.
     */
    suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int
    ): com.soltetec.diskpanda.compose.model.PageData<com.soltetec.diskpanda.model.FilePreviewModel>

    suspend fun loadShareFileList(
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>

    suspend fun loadShareFileListPageData(
        page: Int,
        pageSize: Int
    ): com.soltetec.diskpanda.compose.model.PageData<com.soltetec.diskpanda.model.FilePreviewModel>

}
