package com.soltetec.diskpanda.view.dialog

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 发起POST请求
 *
 * Post提交, 用于协程下快捷发起POST网络请求.
 */
fun CoroutineScope.postEncodedRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<Any>> = Post<BaseResponse<Any>>(path, tag, block)
