/*
 * Sends a GET to path with the optional tag and configuration block, and suspends until the
 * response parses as BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.removeFromGroupGet(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    return Get<BaseResponse<Any>>(path, tag, block).await()
}
