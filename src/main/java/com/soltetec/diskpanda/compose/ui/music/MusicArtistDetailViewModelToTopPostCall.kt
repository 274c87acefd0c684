/*
 * Posts to a path inside the calling coroutine and returns the response parsed as
 * BaseResponse<Any>. It follows the same steps in the same order as largePostToTopCall: create the
 * request, set path and method, tag it, apply the caller's block, run the global interceptor,
 * execute, then convert.
 */
package com.soltetec.diskpanda.compose.ui.music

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

/**
 * tag goes to RequestCallHelpers.setGroupAndTag together with the coroutine context. block is
 * optional and may change any part of the request.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postToTopCall(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this@postToTopCall)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this@postToTopCall.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request
            .converter()
            .onConvert<Any>(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
    } catch (e: Throwable) {
        // A CancellationException is rethrown so that coroutine cancellation still propagates, and
        // a NetException keeps its own type. Every other failure is wrapped in a ConvertException,
        // such as a converter result that fails the cast.
        val throwableInfo = when (e) {
            is CancellationException -> throw e
            is NetException -> throw e
            else -> "An unexpected error occurred in the converter"
        }
        throw ConvertException(response, throwableInfo, e)
    }
}
