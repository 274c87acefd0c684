/*
 * Issues a POST to path and returns the reply decoded as BaseResponse<Any>. The request is created
 * from this scope and tagged, then configured by block, then passed to the global interceptor
 * before it executes. Any decode failure except cancellation or NetException, including a null
 * result, becomes ConvertException.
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
suspend fun CoroutineScope.chatPostObjectRequestAlt(
    path: String,
    tag: Any? = null,    // 请求的标签。
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Only this block adds a body or parameters inside the function; when it is null, the POST
    // goes out without caller additions.
    block?.invoke(request)
    // The interceptor is called after block, so it sees the caller's final configuration and may
    // override it.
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
        // Passes the reified generic type so the converter knows the data field is typed as Any,
        // not an erased raw class.
        val type = typeOf<BaseResponse<Any>>().javaType
        return converter.onConvert(type, retrofit)
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>"
            )
    } catch (e: Throwable) {    // 转换时可能触发协程CancellationException，这里需要抛出以取消协程
        // The NullPointerException thrown for a null decode lands here too and is wrapped;
        // cancellation is rethrown unchanged so the coroutine still ends.
        throw when (e) {
            is CancellationException -> e
            is NetException -> e
            else -> ConvertException(retrofit, "An unexpected error occurred in the converter", e)
        }
    }
}
