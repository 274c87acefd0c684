/*
 * Fetches pages of shared-file updates and user activity from the network data source on the IO
 * dispatcher and wraps them as ShareFileUpdatePageResult. Both fetch methods serialize each
 * returned ShareFileUpdate to a JSON string through the injected Gson, so consumers receive JSON
 * page items rather than model objects. Only the update feed carries the server's ignore ids back
 * out, which callers can hand in again as ignoreIds; the activity feed returns none.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageItem
import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageResult
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ShareFileUpdateNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: ShareFileUpdateNetworkDataSource,
    private val gson: Gson
) : ShareFileUpdateNetworkGateway {
    // Page items carry the update serialized as JSON.
    private fun ShareFileUpdate.toPageItem(): ShareFileUpdatePageItem =
        ShareFileUpdatePageItem(gson.toJson(this))

    /**
     * The caller's pageSize is sent as the data source's pageLimit, and ignoreIds is passed
     * through unchanged.
     */
    override suspend fun fetchShareFileUpdatePage(
        page: Int,
        pageSize: Int,
        shareFid: String,
        fid: String,
        ignoreIds: List<String>
    ): ShareFileUpdatePageResult {
        return withContext(Dispatchers.IO) {
            val response = networkDataSource.fetchShareFileUpdatePage(
                page = page,
                pageLimit = pageSize,
                shareFid = shareFid,
                fid = fid,
                ignoreIds = ignoreIds
            )
            // A null list or null ignore_ids becomes an empty list. An empty or missing page
            // therefore yields items = [] and ignoreIds = [] instead of failing.
            ShareFileUpdatePageResult(
                items = response.list.orEmpty().map { it.toPageItem() },
                ignoreIds = response.ignore_ids.orEmpty()
            )
        }
    }

    override suspend fun fetchUserActivityPage(
        page: Int,
        pageSize: Int,
        shareFid: String,
        fid: String,
        operator: Int,
        day: String,
        type: String
    ): ShareFileUpdatePageResult {
        return withContext(Dispatchers.IO) {
            // operator, day and type are forwarded as given; this method neither checks nor
            // defaults them.
            val response = networkDataSource.fetchUserActivityPage(
                page = page,
                pageLimit = pageSize,
                shareFid = shareFid,
                fid = fid,
                operator = operator,
                day = day,
                type = type
            )
            // The activity response adds no ignore ids here, so the result's ignoreIds is always
            // empty whatever was requested.
            ShareFileUpdatePageResult(
                items = response.list.orEmpty().map { it.toPageItem() },
                ignoreIds = emptyList()
            )
        }
    }
}
