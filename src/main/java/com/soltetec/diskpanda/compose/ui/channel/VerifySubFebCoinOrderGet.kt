/*
 * Sends one GET request in the calling coroutine scope and converts the reply into
 * BaseResponse<PurchaseResult>. Setup runs in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller's block, then the global interceptor. Because the
 * interceptor runs last, it sees and can change whatever the block set.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.PurchaseResult
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.verifySubFebCoinOrderGet(
    path: String, tag: Any?, block: (UrlRequest.() -> Unit)?
): BaseResponse<PurchaseResult> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) block.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    val flow = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(PurchaseResult::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    val response = flow



    // CancellationException and NetException pass through unchanged, so coroutine cancellation and
    // network errors keep their type. Any other converter failure is wrapped in a ConvertException
    // that carries the response.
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
