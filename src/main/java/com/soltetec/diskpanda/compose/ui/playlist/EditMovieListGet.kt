package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.Get
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * [Method.GET] 请求
 *
 * @param path 链接地址或请求路径
 * @param tag 请求标记
 * @param block 用于配置请求参数, 请求头等属性
 *
 */
suspend inline fun CoroutineScope.editMovieListGet(
    path: String,
    tag: Any? = null,
    noinline block: UrlRequest.() -> Unit,
): Deferred<BaseResponse<Any>> {
    // GET variant: block receives a UrlRequest, so it can set query parameters and headers but not
    // a request body.
    return Get<BaseResponse<Any>>(path,tag,block)
}
