/*
 * Does the same as netRequestApiGet, but uses a BodyRequest with method POST, so the caller's
 * block can set a body. The block runs first, then the global interceptor. BaseResponse<T> is
 * recorded on the request, the call is executed synchronously, and the converter's result is
 * returned. Cancellation and NetException are rethrown as they are, and other converter errors
 * become a ConvertException holding the response.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlinx.coroutines.isActive
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.netRequestApiPost(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    // Throws at once if the scope was cancelled, so no request is built or sent.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Takes the CoroutineExceptionHandler from the context, or null, as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Keeps the full generic type on the OkHttp request so converters can read T at runtime.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // Blocks the calling thread for the whole round trip.
    val responseT: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val typeToken = typeOf<BaseResponse<T>>().javaType
        // javaType gives the converter a reflect Type that still carries T.
        responseT.request.converter().onConvert<BaseResponse<T>>(typeToken, responseT) as BaseResponse<T>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        // Wrapping keeps the response attached to unexpected converter errors.
        throw ConvertException(responseT, "An unexpected error occurred in the converter", throwable)
    }
}
