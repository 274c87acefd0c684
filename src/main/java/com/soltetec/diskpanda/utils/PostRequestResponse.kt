/*
 * Performs a single POST in the caller's coroutine and returns the whole BaseResponse<R> envelope,
 * unlike doRequest, which returns only its data. The request is built on the receiver scope and
 * tagged. It is then adjusted by the optional block, passed through the global interceptor,
 * executed, and finally converted with the reified type.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * POST请求并返回响应
 *
 * @param path 请求地址或者路径
 * @param tag 请求标记
 * @param block 修改请求参数回调
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R> CoroutineScope.postRequestResponse(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<R> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // block runs before the interceptor, so anything the interceptor sets overrides the caller's
    // changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<R>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Only cancellation and NetException escape unchanged; other conversion errors become
    // ConvertException carrying the response.
    try {
        return response.request.converter().onConvert<BaseResponse<R>>(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
