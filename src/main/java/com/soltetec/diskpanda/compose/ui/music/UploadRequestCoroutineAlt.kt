/*
 * Performs the same steps as uploadRequest. It builds a POST for the path, tags it from the
 * coroutine context, applies the caller's block and then the global interceptor, executes the
 * request, and converts the reply into a BaseResponse<Any>. Cancellation and NetException errors
 * raised during conversion are rethrown as they are. Any other error is wrapped in a
 * ConvertException that holds the response.
 */
package com.soltetec.diskpanda.compose.ui.music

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
suspend fun CoroutineScope.uploadRequestAlt(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)

    request.setPath(path)
    request.method = Method.POST

    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block is optional; without it the POST carries only what the interceptor adds.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    val params = RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(request, params)
    try {
        // The converter is taken from the executed request, so a converter set on the request by
        // the block or interceptor is used.
        val data = response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response)
        return data as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
