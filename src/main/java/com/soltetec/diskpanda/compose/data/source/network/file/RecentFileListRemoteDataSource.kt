package com.soltetec.diskpanda.compose.data.source.network.file

interface RecentFileListRemoteDataSource {
    /**
     * The implementation returns an empty list when there are no files; callers must handle it.
     */
    suspend fun loadRecentFileList(
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>

}
