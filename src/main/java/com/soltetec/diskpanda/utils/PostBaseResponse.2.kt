package com.soltetec.diskpanda.utils

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 执行POST请求并将响应转换为BaseResponse<T>
 */
@OptIn(ExperimentalStdlibApi::class)
inline suspend fun <reified T> CoroutineScope.postBaseResponse(
    path: String? = null,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    // Fail fast if the scope is already cancelled, before any request object is built or sent.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The declared result type is stored on the request so the converter can read it when
    // decoding.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // Blocking execute; the call runs on whatever thread the caller's dispatcher supplies.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so coroutine cancellation is not wrapped as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped with the response attached, so callers see one
        // exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
