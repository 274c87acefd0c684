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
suspend inline fun CoroutineScope.editMovieListPostB(
    path: String,
    tag: Any? = null,
    noinline block: BodyRequest.() -> Unit,
): Deferred<BaseResponse<Any>> {
    // Same body as editMovieListPostA; both return Deferred<BaseResponse<Any>>, so a change to one
    // does not carry over to the other.
    return Post<BaseResponse<Any>>(path,tag,block)
}
