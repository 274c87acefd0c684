/*
 * Sends a GET to path and returns the body decoded as BaseResponse<Any>. The request is built from
 * this scope, tagged, shaped by block, passed through the global NetConfig interceptor, executed,
 * and then decoded by its own converter.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.chatGetObjectRequest(
    path: String,
    tag: Any? = null,    // 请求的标签。
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    // Group and tag come from this scope's coroutineContext and from tag, and are set before block
    // runs.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after block, so the global interceptor sees and may override whatever the caller
    // configured.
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
        // Uses the reified javaType so the Any argument survives; BaseResponse::class.java alone
        // would be erased.
        val type = typeOf<BaseResponse<Any>>().javaType
        return converter.onConvert(type, retrofit)
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>"
            )
    } catch (e: Throwable) {    // 转换时可能触发协程CancellationException，这里需要抛出以取消协程
        // A null from onConvert throws NullPointerException inside the try, so it ends up here and
        // is wrapped as ConvertException. Cancellation passes through unchanged so the coroutine
        // still stops.
        throw when (e) {
            is CancellationException -> e
            is NetException -> e
            else -> ConvertException(retrofit, "An unexpected error occurred in the converter", e)
        }
    }
}
