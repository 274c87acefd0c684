package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The POST of the resend request for the signed-body host: block sets the cache options and the
 * signed form fields; the reply's body is converted to a BaseResponse.
 */
internal suspend fun CoroutineScope.resendEmailSignedCall(
    path: String?,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    return request.execute<BaseResponse<Any>>()
}
