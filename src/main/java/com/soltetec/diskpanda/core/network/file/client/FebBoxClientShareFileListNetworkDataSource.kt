/*
 * Fetches paged share listings through FebBoxNetworkClient: one for shares the user created and
 * one for files shared with the user. Both decode into ShareFileListPageResponseDto and always
 * send need_cache as true.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.ShareFileListPageResponseDto
import javax.inject.Inject

class FebBoxClientShareFileListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : ShareFileListNetworkDataSource {
    override suspend fun fetchMyShareFileListPage(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int
    ): ShareFileListPageResponseDto {
        // Adds a fixed "type" of 1 that the caller cannot change. The page number and page size
        // are passed through unchanged.
        return networkClient.request(
            module = "user_share_list",
            responseType = ShareFileListPageResponseDto::class.java,
            params = mapOf(
                "page" to page,
                "pagelimit" to pageLimit,
                "type" to 1,
                "audio_and_video_only" to audioAndVideoOnly,
                "need_cache" to true
            )
        )
    }

    override suspend fun fetchReceiveFileListPage(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int
    ): ShareFileListPageResponseDto {
        // Sends the same paging, filter and cache keys as the own-share list but no "type" key,
        // under the user_receive_file_list module.
        return networkClient.request(
            module = "user_receive_file_list",
            responseType = ShareFileListPageResponseDto::class.java,
            params = mapOf(
                "page" to page,
                "pagelimit" to pageLimit,
                "audio_and_video_only" to audioAndVideoOnly,
                "need_cache" to true
            )
        )
    }
}
