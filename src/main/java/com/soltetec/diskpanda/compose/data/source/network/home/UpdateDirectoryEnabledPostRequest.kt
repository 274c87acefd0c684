/*
 * Creates a POST body request for the path and tags it from the coroutine context. It applies the
 * caller's block and then the global interceptor, executes the request and converts the reply to
 * BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.updateDirectoryEnabledPostRequest(path: String, tag: Any?, block: ((BodyRequest.() -> Unit)?)): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Body fields and cache settings from the block are in place before the interceptor runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    // Coroutine cancellation and Net exceptions pass through unchanged; any other converter
    // failure becomes a ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
