/*
 * Posts to path and decodes the reply as BaseResponse<Any>, with the caller's block supplying the
 * body. The request inherits group and tag from this scope, then block, then the global
 * interceptor shape it before execution. A null decode surfaces as ConvertException, while
 * cancellation and NetException are rethrown unchanged.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatPostObjectRequest(
    path: String,
    tag: Any? = null,    // 请求的标签。
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The body and any extra fields come only from this block within the function; null sends the
    // POST as built so far.
    block?.invoke(request)
    // The interceptor is applied last, so its changes win over the caller's.
    NetConfig.requestInterceptor?.interceptor(request)
    val retrofit = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java, KTypeProjection.Companion,
            BaseResponse::class.java, request.okHttpRequest, request
        )
    )
    try {
        val converter = retrofit.request.converter()
        // javaType on the reified type keeps BaseResponse's Any argument that a plain class
        // reference would lose.
        val type = typeOf<BaseResponse<Any>>().javaType
        return converter.onConvert(type, retrofit)
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>"
            )
    } catch (e: Throwable) {    // 转换时可能触发协程CancellationException，这里需要抛出以取消协程
        // Rethrowing CancellationException as it is lets a cancelled scope stop the coroutine,
        // whereas a null decode, like other failures, is wrapped into ConvertException.
        throw when (e) {
            is CancellationException -> e
            is NetException -> e
            else -> ConvertException(retrofit, "An unexpected error occurred in the converter", e)
        }
    }
}
