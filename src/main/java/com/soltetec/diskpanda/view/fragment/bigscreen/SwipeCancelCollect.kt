/*
 * Removes a swiped file from the server-side collection, then signals observers to refresh the
 * collection.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 滑动取消收藏
 */
private suspend fun CoroutineScope.cancelCollectSwipedItem(swipeItem: Ref.ObjectRef<FilePreviewModel?>) {
    // The single fid is sent inside a list, and is null if the ref holds no model.
    HttpRequest.post("file_collect_cancel_v2")
        .param("fids", arrayListOf(swipeItem.element?.fid))
        .params.netRequestApiDeferred<Any>(this).await().data
    // This runs only after await returns, so the refresh follows the server reply.
    RefreshCollectLiveData.get().setValue(true)
}
