/*
 * The POST twin of requestGet: it builds a BodyRequest in the calling scope and lets the config
 * block add form params or files. The global NetConfig interceptor runs afterwards, then the
 * request is executed. The body is always converted to BaseResponse<Any> and cast to T.
 */
package com.soltetec.diskpanda.compose.data.repository.album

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
    suspend inline fun <reified T : Any> CoroutineScope.requestPost(
    url: String,
    tag: Any? = null,
    noinline configBlock: (BodyRequest.() -> Unit)? = null,
): T {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(url)
        method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
// Request configuration
    if (configBlock != null) configBlock.invoke(request)
    // Placed after configBlock so the interceptor acts on the fully configured body request.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    try {
        // The target type is fixed as BaseResponse<Any>; T only decides the checked cast. For
        // example, with requestPost<BaseResponse<Any>> the cast succeeds, while an unrelated T
        // fails inside the try.
        val baseResponse =
            response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
        return baseResponse as T
    } catch (throwable: Throwable) {
        // Coroutine cancellation and network errors are rethrown as they are. Other errors, such
        // as a converter failure or a wrong T, are wrapped in ConvertException with the response.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
