package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The GET of the resend request, with the parameters already in the URL's query string; block
 * sets the cache options. The reply's body is converted to a BaseResponse.
 */
internal suspend fun CoroutineScope.resendEmailPlainCall(
    path: String?,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<Any> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    return request.execute<BaseResponse<Any>>()
}
