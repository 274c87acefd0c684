/*
 * Posts one body request from the calling scope and returns the reply as
 * BaseResponse<PurchaseResult>. The caller's block is applied after path, method, group and tag,
 * and before the optional global interceptor, so the interceptor works on the finished params.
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

suspend fun CoroutineScope.verifySubFebCoinOrderPost(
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



    // Cancellation and NetException are rethrown untouched. Any other throwable from the converter
    // is wrapped in ConvertException together with the response.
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
