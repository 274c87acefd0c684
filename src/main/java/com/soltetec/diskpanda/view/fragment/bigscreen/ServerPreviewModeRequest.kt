/*
 * Builds a POST request on the given path inside the calling coroutine scope, lets the caller's
 * block and the global interceptor adjust it, records the expected reply type, then runs it and
 * converts the reply into a BaseResponse holding a string map.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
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

// Posts to the given path and converts the reply into a response holding string pairs.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.requestServerPreviewMode(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val requestBuilder = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
    }
    // Ties the request to this coroutine's context and the optional tag before any caller changes.
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag)
    block?.invoke(requestBuilder)
    // The global interceptor, when one is set, runs after the caller's block and so sees its
    // changes.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)
    // Records the expected result type on the request so the converter can read it.
    requestBuilder.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = RequestCallHelpers.execute(requestBuilder, requestBuilder.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
