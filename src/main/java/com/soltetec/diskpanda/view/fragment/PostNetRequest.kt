/*
 * Runs a POST for the given path inside the calling coroutine scope and converts the body into
 * BaseResponse. The caller's block receives a BodyRequest, so it can set a body. The block runs
 * after path, method, group and tag are set, and before the global interceptor. The OkHttp request
 * is built only once all of these have been applied.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postNetRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any?> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // The conversion target is fixed to BaseResponse<Any>, so the data field stays untyped for the
    // caller to cast.
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    // Only unexpected converter errors are wrapped in ConvertException; cancellation and
    // NetException propagate as they are.
    try {
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
