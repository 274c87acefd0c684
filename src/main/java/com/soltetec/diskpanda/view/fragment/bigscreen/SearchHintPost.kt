/*
 * POST counterpart of searchHintGet: a hand-built BodyRequest with the scope's exception handler
 * as group, caller and interceptor adjustments, a blocking OkHttp execute, and conversion to
 * BaseResponse<JsonObject>.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.searchHintPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // coroutineContext[CoroutineExceptionHandler] is null when the scope has no handler, and that
    // null is what gets passed.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 按 BaseResponse<JsonObject> 类型执行请求
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    // execute is synchronous and nothing here changes dispatcher, so the calling thread waits for
    // the network.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType, response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Converter failures other than cancellation and NetException are wrapped, keeping the
        // response for the caller.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
