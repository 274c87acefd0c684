/*
 * Sends a POST request from the caller's coroutine scope and converts the reply into
 * BaseResponse<T>, with T reified so typeOf keeps the generic argument for the converter. The
 * request is created, given its path, POST method, group and tag, then the caller's optional block
 * and the global interceptor may change it before it executes. Only the conversion step is
 * guarded, and any error other than cancellation or NetException is wrapped in a ConvertException
 * that carries the response.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

/**自动添加请求成功数据类型检测.*/
internal suspend inline fun <reified T : Any> CoroutineScope.searchFileExtListLongPostRequest(
    path: String? = null,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The interceptor runs after this block, so it sees the caller's final settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert<BaseResponse<T>>(
            typeOf<BaseResponse<T>>().javaType, response
        ) as BaseResponse<T>
    } catch(e: CancellationException) {
        // This is rethrown unchanged so that coroutine cancellation is not reported as a
        // conversion failure.
        throw e
    } catch(e: NetException) {
        throw e
    } catch(e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
