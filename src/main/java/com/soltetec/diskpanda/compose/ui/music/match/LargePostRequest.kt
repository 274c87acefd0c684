/*
 * Builds a POST request for url within the calling scope, attaches group and tag, applies configs
 * and then the global NetConfig interceptor, executes the call and converts the response into
 * BaseResponse<Any> with the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Sends the request as POST and converts the response into a BaseResponse
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.largePostRequest(
    url: String,
    tag: Any? = null,
    configs: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // configs runs before the interceptor, so the interceptor sees any cache mode, key or params
    // that configs set.
    configs?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        return result as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
