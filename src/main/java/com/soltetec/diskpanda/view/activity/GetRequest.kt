/*
 * Runs a GET through the net library and converts the reply to BaseResponse<FileParentResponse>.
 * The request is made from the calling scope and given the path, the GET method, and the scope's
 * context and tag. It then passes through the caller's block and the global interceptor before it
 * is executed.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileParentResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null,
): BaseResponse<FileParentResponse> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this).apply { setPath(path) }
    request.apply {
        method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@getRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // The block runs before the interceptor, so cache settings from UrlBlock are already in place
    // when the interceptor sees the request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(FileParentResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java,
            request.okHttpRequest, request))
    try {
        // typeOf keeps the generic argument, so the converter receives the full nested type
        // instead of the erased BaseResponse class.
        return response.request.converter().onConvert(typeOf<BaseResponse<FileParentResponse>>().javaType, response)
                as BaseResponse<FileParentResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
