/*
 * Sends one POST request built from the calling scope and returns the body converted to
 * BaseResponse<PurchaseResult>. Setup sets the path and method, then group and tag, then applies
 * the caller's block, then the global interceptor when one is set. This order puts body params
 * added by the block in place before interception.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.verifySubFebCoinOrderLargePost(
    path: String, tag: Any?, block: (BodyRequest.() -> Unit)?
): BaseResponse<PurchaseResult> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) block.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val flow = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(PurchaseResult::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    val response = flow



    // Only cancellation and NetException escape as they are. Every other failure inside the
    // converter becomes a ConvertException holding the response and the cause.
    try {
        val converter = response.request.converter()
        return converter.onConvert(typeOf<BaseResponse<PurchaseResult>>().javaType, response) as BaseResponse<PurchaseResult>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}
