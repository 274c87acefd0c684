/*
 * Sends a POST request to the given path from the caller's coroutine scope and converts the reply
 * into BaseResponse<Any>. The request is created, given the path, method and tag, and changed by
 * the optional block, which can carry body parameters such as DeleteHistoryPostConfig. It is then
 * passed to the global interceptor. Only after that is its OkHttp form read and executed.
 * Conversion errors are either rethrown or wrapped.
 */
package com.soltetec.diskpanda.compose.ui.search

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
suspend fun CoroutineScope.deleteHistoryPostCall(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so any parameters or cache settings it adds can still
    // be seen and overridden there.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is read only after the block and interceptor have run, so their changes are in the body
    // that is sent.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter.onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
