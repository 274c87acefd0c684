/*
 * Wraps the Net library's Get so callers inside a coroutine scope receive a Deferred whose body is
 * parsed as BaseResponse<Any>.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): Deferred<BaseResponse<Any>> = Get<BaseResponse<Any>>(path, tag, block)
