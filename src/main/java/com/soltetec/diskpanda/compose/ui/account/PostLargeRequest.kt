/*
 * Sends a POST to the given path, passing the tag and configuration block straight through. It
 * returns a Deferred purchase response that the caller must await.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 请求地址不小于 7340032 字节时改用 POST 请求
 */
internal fun CoroutineScope.postLargeRequest(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit
): Deferred<BaseResponse<PurchaseResult>> {
    return Post<BaseResponse<PurchaseResult>>(path, tag, block)
}
