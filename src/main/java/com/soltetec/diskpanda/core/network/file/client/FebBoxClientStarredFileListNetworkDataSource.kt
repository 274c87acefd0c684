/*
 * Fetches one page of starred files by calling FebBoxNetworkClient.request with the
 * file_collect_list_v2 module and decoding the reply into FileListPageResponseDto.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileListPageResponseDto
import javax.inject.Inject

class FebBoxClientStarredFileListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : StarredFileListNetworkDataSource {
    override suspend fun fetchStarredFileListPage(
        order: String,
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int
    ): FileListPageResponseDto {
        // The order string and the integer audio/video filter are forwarded without checks, and
        // the page size goes under the key "pagelimit".
        return networkClient.request(
            module = "file_collect_list_v2",
            responseType = FileListPageResponseDto::class.java,
            params = mapOf(
                "order" to order,
                "page" to page,
                "pagelimit" to pageLimit,
                "audio_and_video_only" to audioAndVideoOnly
            )
        )
    }
}
