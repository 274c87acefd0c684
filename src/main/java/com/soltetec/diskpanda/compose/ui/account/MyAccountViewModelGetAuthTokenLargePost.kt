/*
 * Sends a POST to path within the calling coroutine scope and returns the body converted to
 * BaseResponse<HashMap<String, String>>. The request is configured in a fixed order: path and
 * method, group and tag from the scope's context, the caller's block, then the global request
 * interceptor, so the interceptor sees whatever the block set. Conversion failures are split so
 * cancellation and Net's own errors pass through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * This matches getAuthTokenPost except that block defaults to null, so callers may omit it entirely.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAuthTokenLargePost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // With a null block the request keeps only path, method, group and tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The response type recorded here must describe the same BaseResponse<HashMap<String, String>>
    // that onConvert is asked for below.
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
    // Any converter failure other than cancellation or a NetException is wrapped in a ConvertException
    try {
        val converter: NetConverter = response.request.converter()
        // A null or non-BaseResponse result fails this cast inside the try and so reaches the
        // ConvertException branch.
        return converter.onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response)
            as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
