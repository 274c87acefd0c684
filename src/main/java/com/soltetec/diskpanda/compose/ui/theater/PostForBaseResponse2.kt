/*
 * Runs a synchronous POST through the Net library's OkHttp client and converts the reply into
 * BaseResponse<T>. The caller's block runs after the path, method, group and tag are set, and the
 * global interceptor runs after the block.
 */
package com.soltetec.diskpanda.compose.ui.theater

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

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.postForBaseResponse2(path: String, tag: Any?, noinline block: ((BodyRequest.() -> Unit)?) ): BaseResponse<T> {
    // Cancellation is checked once here, before the request is built; the call below does not
    // suspend.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // execute() blocks the current thread until the reply arrives, so callers should not run this
    // on the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any converter failure other than cancellation or NetException becomes a ConvertException
        // carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
