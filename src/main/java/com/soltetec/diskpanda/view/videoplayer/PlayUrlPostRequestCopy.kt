/*
 * Its steps match playUrlPostRequest line for line: it builds a BodyRequest for POST, lets the
 * caller's block and then the global interceptor modify it, executes it synchronously, and
 * converts the body into BaseResponse<Any>. Cancellation and NetException are rethrown unchanged,
 * and other converter errors are wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.videoplayer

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
import kotlinx.coroutines.ensureActive

/**
 * 发送POST请求
 *
 * @param path 请求路径接口地址
 * @param tag 请求TAG
 * @param block 传入BodyRequest扩展请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.playUrlPostRequestCopy(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    // Stops before building anything if the scope is no longer active.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group comes from the scope's CoroutineExceptionHandler and may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the block, so the interceptor's changes come last.
    if(NetConfig.requestInterceptor != null) NetConfig.requestInterceptor!!.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // The synchronous call blocks the thread, and errors from it are not wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
