/*
 * Sends a POST to the given path and returns the converted BaseResponse whose data is a
 * string-to-string map. The steps run in a fixed order: create and tag the request, apply
 * configBody, run the global interceptor, attach the response type, then execute and convert.
 * Cancellation and NetException propagate unchanged, and any other error from the converter is
 * wrapped in a ConvertException holding the response.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postUploadFile(
    path: String,
    tag: Any? = null,
    noinline configBody: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's body setup runs before the interceptor, so the interceptor can see and change
    // it.
    configBody?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(
        com.drake.net.RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // Rethrown untouched so coroutine cancellation is not turned into a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response that caused it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
