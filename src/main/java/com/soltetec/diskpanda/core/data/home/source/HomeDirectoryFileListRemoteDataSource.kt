/*
 * Declares a suspend call that returns one page of file previews for a given fid.
 */
package com.soltetec.diskpanda.core.data.home.source

import com.soltetec.diskpanda.model.FilePreviewModel

interface HomeDirectoryFileListRemoteDataSource {
    suspend fun loadHomeDirectoryFiles(fid: String, page: Int, pageSize: Int): List<FilePreviewModel>
}
