/*
 * Fetches one page of recent files from the remote API, returning an empty list when the response
 * has no list or the request fails.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Singleton

@Singleton
class DefaultRecentFileListRemoteDataSource @Inject constructor() :
    RecentFileListRemoteDataSource {
    override suspend fun loadRecentFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return try {
            // A null file_list also gives an empty list.
            Api.recentFiles(page, pageSize).doRequest<RecentFileResponse2>().file_list ?: ArrayList()
        } catch (exception: CancellationException) {
            // Rethrown ahead of the generic catch so that cancelling the caller's coroutine stops
            // it instead of yielding an empty list.
            throw exception
        } catch (exception: Exception) {
            emptyList()
        }
    }
}
