package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a GET request on [url] and converts the body to [BaseResponse].
 */
suspend inline fun <reified T : Any> CoroutineScope.getShareMediaRequest(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> = Get<BaseResponse<T>>(url, tag, block = block).await()
