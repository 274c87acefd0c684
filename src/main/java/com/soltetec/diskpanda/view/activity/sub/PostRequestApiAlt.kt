/*
 * Follows the same steps as postRequestApi: a POST is built on the IO dispatcher, path, method,
 * group and tag are set, then the caller's block and the global interceptor run before execution.
 * The reply is decoded into BaseResponse<T> through the request's converter. Because the coroutine
 * runs under its own SupervisorJob, a failure is only seen by whoever awaits the NetDeferred.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 在IO线程发送Post请求，返回值转换为 [BaseResponse]
 * @param path 请求路径
 * @param block 扩展方法
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.postRequestApiAlt(
    path: String? = null, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<BaseResponse<T>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block is skipped, so the request is sent with only the path and whatever the
    // interceptor adds.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
        )
    )
    try {
        // The converter comes from the executed response's request, so a converter set by the
        // block or interceptor is the one used.
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // NetException and cancellation pass through as they are; all other throwables are wrapped
        // with the response attached.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
