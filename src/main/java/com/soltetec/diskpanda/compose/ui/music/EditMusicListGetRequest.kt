/*
 * Builds, sends and decodes a GET call whose response is read as BaseResponse<Any>. The request
 * first gets its path, method and tag. The caller's block then shapes it, and the global
 * interceptor runs after that. Only then is the call executed, and the converter's result is cast
 * unchecked to the return type.
 */
package com.soltetec.diskpanda.compose.ui.music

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

suspend fun CoroutineScope.editMusicListGetRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's settings are applied before the interceptor runs, so the interceptor sees them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val companion = KTypeProjection.Companion
    val call = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        @Suppress("UNCHECKED_CAST")
        return call.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, call) as BaseResponse<Any>
    } catch (throwable: Throwable) {
        // Cancellation and network errors are rethrown unchanged; any other converter failure is
        // wrapped in a ConvertException that carries the call.
        when (throwable) {
            is CancellationException, is NetException -> throw throwable
            else -> throw ConvertException(call, "An unexpected error occurred in the converter", throwable)
        }
    }
}
