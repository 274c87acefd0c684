package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * [Method.POST] 请求
 *
 * @param path 链接地址或请求路径
 * @param tag 请求标记
 * @param block 用于配置请求参数, 请求头等属性
 *
 */
suspend inline fun CoroutineScope.editMovieListPostA(
    path: String,
    tag: Any? = null,
    noinline block: BodyRequest.() -> Unit,
): Deferred<BaseResponse<Any>> {
    // The response type is fixed here, so every caller gets BaseResponse<Any>; block only
    // configures the request and cannot change how the body is parsed.
    return Post<BaseResponse<Any>>(path,tag,block)
}
