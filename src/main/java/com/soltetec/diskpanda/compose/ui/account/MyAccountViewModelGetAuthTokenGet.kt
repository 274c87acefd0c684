package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
 * This is the GET variant, so the block receives a UrlRequest rather than a BodyRequest. As in
 * getAuthTokenPost, the block has no default, so callers must pass it or pass null.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAuthTokenGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after method GET is set, so it could change the method. The interceptor runs
    // after the block.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This type must describe the same BaseResponse<HashMap<String, String>> that the cast below
    // assumes, or the cast can fail at runtime.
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
        return converter.onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response)
            as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        // Cancellation is rethrown first so structured concurrency still sees it as cancellation.
        throw e
    } catch (e: NetException) {
        // NetException is rethrown before the Throwable catch so it keeps its own type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
