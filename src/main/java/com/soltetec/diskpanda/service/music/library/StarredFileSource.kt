/*
 * Fetches the first page of up to 100 starred files sorted by collect_time_desc on the IO
 * dispatcher and converts them to preview models. Errors are not caught and reach the caller.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StarredFileSource(
    private val networkDeps: MusicListNetworkDeps,
) : FilesSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            val response =
                networkDeps.starredFileList.fetchStarredFileListPage("collect_time_desc", 1, 100, 1)
            response.file_list.toFilePreviewModels()
        }
    }
}
