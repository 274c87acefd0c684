package com.soltetec.diskpanda.compose.data.source.network.file

interface RecentFileListRemoteDataSource {
    /**
     * Nullable result; callers must handle both null and empty.
     */
    suspend fun loadRecentFileList(
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>?

}
