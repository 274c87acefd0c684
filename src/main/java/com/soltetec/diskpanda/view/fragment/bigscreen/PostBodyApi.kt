package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Both calls decode the reply as BaseResponse<Unit>.
 */
class PostBodyApi(
    private val path: String, private val tag: Any? = null, private val block: BodyRequest.() -> Unit = {}
) {

    suspend fun run(scope: CoroutineScope): BaseResponse<Unit> {
        return scope.Post<BaseResponse<Unit>>(path, tag, block).await()
    }

    // block is ignored here, so body parameters only reach the server through run.
    suspend fun get(scope: CoroutineScope): BaseResponse<Unit> {
        return scope.Get<BaseResponse<Unit>>(path, tag).await()
    }
}
