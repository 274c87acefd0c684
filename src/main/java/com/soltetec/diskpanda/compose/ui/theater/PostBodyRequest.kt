/*
 * Builds a POST BodyRequest for path and attaches the coroutine's CoroutineExceptionHandler as its
 * group, along with the tag. It then executes the request synchronously on the current thread
 * through the request's OkHttp client. The request's converter turns the response into a
 * BaseResponse<JsonObject>. Cancellation and NetException propagate unchanged, while any other
 * converter failure is wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBodyRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null,
): BaseResponse<JsonObject> {
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
    }
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)

    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
