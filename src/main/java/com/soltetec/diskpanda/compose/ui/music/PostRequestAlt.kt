/*
 * Runs a POST request in a coroutine scope and converts the response into a BaseResponse holding a
 * string-to-string map. The request gets its path, method and tag, then the optional block, then
 * any global interceptor. The expected type is recorded on the OkHttp request before execution,
 * and the request's converter uses that same type. Conversion failures are wrapped in
 * ConvertException unless they are cancellations or NetExceptions.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequestAlt(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees and can
    // override its settings.
    block?.invoke(request)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    // 这里存入期望的返回类型
    request.okHttpRequest.setKType(
        typeOf<BaseResponse<HashMap<String, String>>>()
    )
    // 这里是执行请求
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        // 这里获取请求的转换器，按期望类型进行结果转换
        val convert = response.request.converter()
            .onConvert<BaseResponse<HashMap<String, String>>>(
                typeOf<BaseResponse<HashMap<String, String>>>().javaType,
                response
            )
        // A null conversion result becomes an exception, so callers never receive null.
        return convert ?: throw NullPointerException(
            "null cannot be cast to non-null type " + BaseResponse::class.java.typeName + "<T>"
        )
    } catch (throwable: Throwable) {
        // Cancellation is rethrown unchanged so coroutine cancellation still propagates normally.
        if (throwable is CancellationException) {
            throw throwable
        } else if (throwable is NetException) {
            throw throwable
        } else
            throw com.drake.net.exception.ConvertException(
                response,
                "An unexpected error occurred in the converter", throwable
            )
    }
}
