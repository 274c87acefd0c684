/*
 * Builds a POST with the Net library's BodyRequest, runs it blocking, and converts the OkHttp
 * response into a BaseResponse holding a string map. The caller's block configures body and cache
 * before the global interceptor runs, then the expected type is attached for the converter.
 * Converter failures other than cancellation or NetException are wrapped in ConvertException with
 * the response.
 */
package com.soltetec.diskpanda.view.widget

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postLarge(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<HashMap<String, String>> {
    // Cancellation is checked up front because the blocking execute below does not observe it.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())

    // Runs synchronously on the calling thread, so callers dispatch to IO first.
    val okHttpResponse = request.okHttpClient.newCall(request.buildRequest()).execute()

    try {
        return okHttpResponse.request.converter().onConvert(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            okHttpResponse
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e // CancellationException 不处理
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            okHttpResponse,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
