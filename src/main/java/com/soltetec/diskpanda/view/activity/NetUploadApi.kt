package com.soltetec.diskpanda.view.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/** Posts to [path] and converts the reply into a [BaseResponse] of [T]. */
internal suspend inline fun <reified T> CoroutineScope.netUploadApi(path: String,tag:Any? = null,noinline block:(BodyRequest.() -> Unit)? = null): BaseResponse<T> {
    // Suspends until the reply arrives; a failed request surfaces as an exception from await().
    return Post<BaseResponse<T>>(path, tag, block).await()
}
