/*
 * Sends a POST call and returns its decoded BaseResponse<R>. It follows the same order as the GET
 * helper: create, set path and tag, apply the caller's block, run the interceptor, execute,
 * convert. Because the block receives a BodyRequest, callers can add body parameters before
 * sending.
 */
package com.soltetec.diskpanda.compose.ui.main.home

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
internal suspend inline fun <reified R> CoroutineScope.postBodyRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<R> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Parameters and cache settings from the block must be in place before the interceptor and
    // execute run, since later changes would not reach the sent call.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(R::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Converter failures other than cancellation and network errors are wrapped
    try {
        // The reified R lets typeOf describe BaseResponse<R> with its type argument, which the
        // converter needs to rebuild generic payloads.
        return response.request.converter()
            .onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures that are neither cancellation nor network errors are wrapped together with the
        // response, so the raw reply stays available to the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
