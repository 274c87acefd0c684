/*
 * Posts to a URL with an optional body block and suspends for a BaseResponse whose data is typed
 * as Unit.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.postUnitRequest(
    url: String,
    tag:Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
) :BaseResponse<Unit>{
    return Post<BaseResponse<Unit>>(url, tag, block).await()
}
