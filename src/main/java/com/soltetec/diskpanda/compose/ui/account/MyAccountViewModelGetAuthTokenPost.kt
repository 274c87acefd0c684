/*
 * Posts to path and converts the reply into BaseResponse<HashMap<String, String>>, with the same
 * request setup and error mapping as getAuthTokenLargePost.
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
 * The block parameter has no default, so each call must pass a lambda or null; the tag defaults to
 * null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAuthTokenPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before NetConfig.requestInterceptor, so a configured interceptor has the last
    // word on the request.
    block?.invoke(request)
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
    // Execution happens before the try, so network failures thrown here propagate without
    // ConvertException wrapping.
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    // Any converter failure other than cancellation or a NetException is wrapped in a ConvertException
    try {
        val converter: NetConverter = response.request.converter()
        return converter.onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response)
            as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // CancellationException is rethrown unchanged so coroutine cancellation is not turned into
        // a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
