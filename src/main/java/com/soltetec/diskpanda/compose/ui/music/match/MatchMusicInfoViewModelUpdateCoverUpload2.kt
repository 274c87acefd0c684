/*
 * Performs the same POST-and-convert sequence as uploadCoverRequest1. It sets the path, method,
 * group and tag, applies the caller's block and the global interceptor, and records the expected
 * BaseResponse<HashMap<String, String>> type. It then executes the request and converts the reply.
 * Only cancellation and NetException escape conversion unchanged, and any other converter error is
 * rethrown as ConvertException with the response attached.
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
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.uploadCoverRequest2(
    path: String,
    tag: Any? = null, modifyBlock: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, String>> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    modifyBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The response type is built from the String, HashMap and BaseResponse classes and stored on
    // the OkHttp request before execution, ahead of the converter call.
    request.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    // Converter failures other than cancellation or network errors are wrapped in ConvertException
    return runCatching {
        // A result that is not a BaseResponse fails the cast inside runCatching, so it is rethrown
        // as ConvertException.
        response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType, response
        ) as BaseResponse<HashMap<String, String>>
    }.fold(
        onSuccess = { it },
        onFailure = {
            if (it is CancellationException || it is NetException) throw it else throw ConvertException(
                response, "An unexpected error occurred in the converter", it
            )
        }
    )
}
