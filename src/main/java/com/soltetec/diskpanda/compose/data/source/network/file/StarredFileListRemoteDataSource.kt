/*
 * Loads the starred files listing by page and pageSize, either as a plain list or wrapped in
 * PageData.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

interface StarredFileListRemoteDataSource {
    /**
     * Same paging arguments as the PageData variant below.
     */
    suspend fun loadStarredFileList(
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>

    suspend fun loadStarredFileListPageData(
        page: Int,
        pageSize: Int
    ): com.soltetec.diskpanda.compose.model.PageData<com.soltetec.diskpanda.model.FilePreviewModel>
}
