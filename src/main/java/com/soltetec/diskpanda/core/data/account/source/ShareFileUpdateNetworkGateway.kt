/*
 * Declares two page-numbered fetches for a shared folder, both returning
 * ShareFileUpdatePageResult: file updates that skip a list of ignoreIds, and user activity
 * filtered by operator, day and type.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageResult

interface ShareFileUpdateNetworkGateway {
    suspend fun fetchShareFileUpdatePage(
        page: Int,
        pageSize: Int,
        shareFid: String,
        fid: String,
        ignoreIds: List<String>,
    ): ShareFileUpdatePageResult

    suspend fun fetchUserActivityPage(
        page: Int,
        pageSize: Int,
        shareFid: String,
        fid: String,
        operator: Int,
        day: String,
        type: String,
    ): ShareFileUpdatePageResult
}
