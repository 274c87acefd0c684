/*
 * Pairs a fragment with a share-list response; execute fills the adapter, then calls
 * afterLoadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReceiveFileResponse

/**
 * 把分享列表写入adapter，再调用afterLoadLocalData
 */
internal class LocalDataApplier(
    private val fragment: ShareListFragment,
    private val response: BaseResponse<ReceiveFileResponse>
) {
    fun execute() {
        // A null share_list becomes an empty list, which clears the adapter.
        fragment.mAdapter.setList(response.data.share_list ?: arrayListOf())
        fragment.afterLoadLocalData()
    }
}
