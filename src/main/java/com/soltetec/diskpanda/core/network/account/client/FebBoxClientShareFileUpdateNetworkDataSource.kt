/*
 * Requests paged share activity in two shapes, both decoded into the same response type. The v2
 * list filters by shared folder and file and can skip listed ids. The older list filters further
 * by operator, day and type. Each method forwards its arguments as request parameters without
 * changing them, apart from copying the ignore list.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientShareFileUpdateNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : ShareFileUpdateNetworkDataSource {
    override suspend fun fetchShareFileUpdatePage(
        page: Int,
        pageLimit: Int,
        shareFid: String,
        fid: String,
        ignoreIds: List<String>,
    ): ShareFileUpdateResponse {
        // The ignore ids are copied into an ArrayList before going into the parameter map. An
        // empty list is still sent as a parameter.
        return networkClient.request(
            module = "share_activity_list_v2",
            responseType = ShareFileUpdateResponse::class.java,
            params =
                mapOf(
                    "page" to page,
                    "pagelimit" to pageLimit,
                    "share_fid" to shareFid,
                    "fid" to fid,
                    "ignore_ids" to ArrayList(ignoreIds),
                ),
        )
    }

    override suspend fun fetchUserActivityPage(
        page: Int,
        pageLimit: Int,
        shareFid: String,
        fid: String,
        operator: Int,
        day: String,
        type: String,
    ): ShareFileUpdateResponse {
        // Uses the same page, limit and folder keys as the v2 call, plus operator, day and type.
        // The module name lacks the v2 suffix.
        return networkClient.request(
            module = "share_activity_list",
            responseType = ShareFileUpdateResponse::class.java,
            params =
                mapOf(
                    "page" to page,
                    "pagelimit" to pageLimit,
                    "share_fid" to shareFid,
                    "fid" to fid,
                    "operator" to operator,
                    "day" to day,
                    "type" to type,
                ),
        )
    }
}
