/*
 * Sends a GET request on the IO dispatcher and decodes the reply into BaseResponse<T>, handed back
 * as a NetDeferred. One coroutine builds the request, sets path, method, group and tag, then runs
 * the caller's block and the global interceptor before executing the call. The coroutine has its
 * own SupervisorJob as parent, so a failure is thrown at await and does not cancel the calling
 * scope.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
 * 在IO线程发送GET请求，返回值转换为 [BaseResponse]
 * @param path 请求路径
 * @param block 扩展方法
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.getRequestApi(
    path: String? = null, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<BaseResponse<T>> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the global interceptor, so the interceptor sees, and can overwrite,
    // anything the caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
        )
    )
    try {
        // Because T is reified, typeOf keeps the full generic type, e.g.
        // BaseResponse<List<String>>, so the converter can decode nested data.
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are; any other converter error
        // becomes a ConvertException that carries the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
