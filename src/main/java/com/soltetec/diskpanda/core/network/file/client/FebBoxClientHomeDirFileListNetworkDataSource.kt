/*
 * Pages through a home directory's contents using the "home_dir_file_list_v2" module. The same
 * module's response is decoded into one of three types, depending on what the caller needs: a
 * plain entry list, entries with a total, or IMDB media with a total. Every call sends fid, page
 * and pagelimit. Only fetchFileListPage can also add the create-time sort flag. None of the
 * methods checks the page values before sending them.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FilePreviewPageResponseDto
import com.soltetec.diskpanda.core.network.file.model.ImdbMediaPageResponseDto
import javax.inject.Inject

class FebBoxClientHomeDirFileListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : HomeDirFileListNetworkDataSource {
    override suspend fun fetchFileListPage(
        fid: String,
        page: Int,
        pageLimit: Int,
        sortByCreateTime: Boolean,
    ): List<FilePreviewEntry> {
        val response = networkClient.request(
            module = "home_dir_file_list_v2",
            responseType = FileListResponse::class.java,
            params = buildMap {
                put("fid", fid)
                put("page", page)
                put("pagelimit", pageLimit)
                // The sort key is added only when the flag is true; otherwise it is left out of
                // the map, not sent as 0.
                if (sortByCreateTime) {
                    put("image_sort_by_create_time", 1)
                }
            },
        )
        // The response can hold its items under either list or file_list. A non-empty list wins;
        // otherwise file_list is used, and if that is null the result is empty. For example, list
        // = [] with file_list = [a, b] returns [a, b].
        return response.list?.takeIf { it.isNotEmpty() } ?: response.file_list.orEmpty()
    }

    override suspend fun fetchFilePreviewPage(
        fid: String,
        page: Int,
        pageLimit: Int,
    ): PageData<FilePreviewEntry> {
        val response = networkClient.request(
            module = "home_dir_file_list_v2",
            responseType = FilePreviewPageResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
        // This uses the same list/file_list fallback as fetchFileListPage.
        val items = response.list?.takeIf { it.isNotEmpty() } ?: response.file_list.orEmpty()
        // The total is copied from the response unchanged, even when the resolved items are empty.
        return PageData(
            total = response.total,
            list = items,
        )
    }

    override suspend fun fetchImdbMediaPage(
        fid: String,
        page: Int,
        pageLimit: Int,
    ): PageData<IMDBInfo> {
        val response = networkClient.request(
            module = "home_dir_file_list_v2",
            responseType = ImdbMediaPageResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
        // The IMDB response has only one list field, and a null list becomes an empty one.
        return PageData(
            total = response.total,
            list = response.list.orEmpty(),
        )
    }

}
