/*
 * Runs one POST and returns its body parsed as BaseResponse<Any>, so the caller needs no type
 * argument. The request is configured in the order the doc comment gives, executed with a type
 * built for BaseResponse<Any>, and converted by the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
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

/**
 * Same steps as postRequest, with the block taking the request as its argument as in
 * postRequestVariant: path and method first, then the tag, the caller's block, and the global
 * interceptor last.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestVariantCopy(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?,
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    // Group and tag come from this scope's coroutine context, read together with the exception
    // handler key.
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Running the interceptor after the block lets it see and override whatever the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = com.drake.net.RequestParamHelpers.buildTypedRequest(
        Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, type)
    // Only conversion sits inside the try, so failures thrown by execute reach the caller
    // unwrapped.
    try {
        val baseResponse =
            response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        return baseResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
