/*
 * Posts to a URL with an optional body block and suspends until the reply is parsed as
 * BaseResponse of T.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T : List<DownloadUrl>> CoroutineScope.postImageUrlRequest(
    url: String,
    tag:Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
) :BaseResponse<T> {

    // Because T is reified, the full generic type reaches Post for parsing.
    return Post<BaseResponse<T>>(url, tag, block).await()
}
