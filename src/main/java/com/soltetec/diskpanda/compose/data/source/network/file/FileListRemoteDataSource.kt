/*
 * Loads one page of a file listing by order, folder ids and fromUid, optionally directories only;
 * the result may be null.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

interface FileListRemoteDataSource {

    suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int
    ): List<com.soltetec.diskpanda.model.FilePreviewModel>?

}
