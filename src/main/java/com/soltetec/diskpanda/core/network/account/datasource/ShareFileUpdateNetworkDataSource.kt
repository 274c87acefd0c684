/*
 * Declares two paged suspending calls that both return ShareFileUpdateResponse: one is keyed by
 * shareFid and fid and takes a list of ignoreIds, the other adds operator, day and type arguments.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.ShareFileUpdateResponse

interface ShareFileUpdateNetworkDataSource {
    suspend fun fetchShareFileUpdatePage(
        page: Int,
        pageLimit: Int,
        shareFid: String,
        fid: String,
        ignoreIds: List<String>
    ): ShareFileUpdateResponse

    suspend fun fetchUserActivityPage(
        page: Int,
        pageLimit: Int,
        shareFid: String,
        fid: String,
        operator: Int,
        day: String,
        type: String
    ): ShareFileUpdateResponse
}
